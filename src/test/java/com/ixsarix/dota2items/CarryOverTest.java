/*
 * Starts the mod over a game directory that holds configs in the flat config/dota2items layout
 * plus one file already in the config/dota2 layout, then checks which values win. The old claymore
 * stat of 25 shows in its tooltip. The existing new iron_branch file keeps 4.5 rather than the old
 * 50. The old categories file leaves the upgrade tab at its default, crystals.
 */
package com.ixsarix.dota2items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixsarix.dota2items.config.IronBranchConfig;
import com.ixsarix.dota2items.config.ItemCategoriesConfig;

import game.Game;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Configs that an older install left flat under config/dota2items/. */
class CarryOverTest {
    @TempDir
    static Path gameDir;
    static Game game;

    @BeforeAll
    static void start() throws IOException {
        Path legacy = Files.createDirectories(gameDir.resolve("config/dota2items"));
        Files.writeString(legacy.resolve("claymore.toml"), "[attributes]\nattackDamage = 25\n");
        Files.writeString(legacy.resolve("iron_branch.toml"), "[attributes]\nmaxHealth = 50\n");
        Files.writeString(legacy.resolve("categories.toml"), "[creativeTabs]\nupgradeItems = [\"claymore\"]\n");
        Path basicItems = Files.createDirectories(gameDir.resolve("config/dota2/basic_items"));
        Files.writeString(basicItems.resolve("iron_branch.toml"), "[attributes]\nmaxHealth = 4.5\n");
        // The mod starts only after every file exists, so it finds them all while loading.
        game = Game.start(gameDir);
    }

    @Test
    void anOldConfigIsCopiedOnlyWhereNoNewOneIs() {
        assertTrue(game.run("tooltip claymore").contains("+25 Attack Damage"));
        assertEquals(4.5, IronBranchConfig.MAX_HEALTH.get());
        assertEquals(List.of("crystals"), ItemCategoriesConfig.UPGRADE_ITEMS.get());
    }
}
