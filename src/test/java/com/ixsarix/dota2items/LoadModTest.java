package com.ixsarix.dota2items;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.fml.loading.FMLPaths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 1: the mod loads under a fresh game directory and writes its configs with their defaults. */
class LoadModTest {
    @TempDir
    static Path gameDir;

    @Test
    void constructingTheModWritesEveryConfigWithItsDefaults() throws IOException {
        FMLPaths.setGameDir(gameDir);
        new Dota2Items();

        Path root = gameDir.resolve("config/dota2");
        try (Stream<Path> files = Files.walk(root)) {
            assertEquals(List.of("basic_items", "basic_items/belt_of_strength.toml", "basic_items/blade_of_attack.toml",
                            "basic_items/circlet.toml", "basic_items/claymore.toml", "basic_items/iron_branch.toml",
                            "basic_items/mantle_of_intelligence.toml", "items", "items/categories.toml",
                            "upgrade_items", "upgrade_items/crystals.toml"),
                    files.skip(1).map(file -> root.relativize(file).toString()).sorted().toList());
        }
        String crystals = Files.readString(root.resolve("upgrade_items/crystals.toml"));
        for (String line : List.of("attackDamage = 32.0", "criticalChance = 30.0", "criticalDamage = 160.0")) {
            assertEquals(true, crystals.contains(line), line + " in\n" + crystals);
        }
    }
}
