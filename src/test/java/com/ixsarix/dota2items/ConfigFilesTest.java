/*
 * Writes edited configs into the config/dota2 layout before starting the mod, then checks how
 * loading corrects them. A blade_of_attack damage of 5000 is clamped to 2048, both in memory and
 * in the rewritten file.
 */
package com.ixsarix.dota2items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixsarix.dota2items.config.BladeOfAttackConfig;
import com.ixsarix.dota2items.config.ItemCategoriesConfig;

import game.Game;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Edited config files that are in place before the start. */
class ConfigFilesTest {
    @TempDir
    static Path gameDir;
    static Game game;

    @BeforeAll
    static void start() throws IOException {
        Path items = Files.createDirectories(gameDir.resolve("config/dota2/items"));
        // The stored list keeps circlet, nope, claymore and circlet, dropping Claymore,
        // dota2items:circlet and the empty entry. The tab then skips nope, which names no item,
        // and shows circlet only once, giving circlet then claymore.
        Files.writeString(items.resolve("categories.toml"), "[creativeTabs]\n"
                + "basicItems = [\"Claymore\", \"dota2items:circlet\", \"\", \"circlet\", \"nope\", \"claymore\", \"circlet\"]\n");
        Path basicItems = Files.createDirectories(gameDir.resolve("config/dota2/basic_items"));
        Files.writeString(basicItems.resolve("blade_of_attack.toml"), "[attributes]\nattackDamage = 5000\n");
        game = Game.start(gameDir);
    }

    @Test
    void aStatOutOfRangeIsClampedOnLoad() throws IOException {
        assertEquals(2048.0, BladeOfAttackConfig.ATTACK_DAMAGE.get());
        assertTrue(Files.readString(gameDir.resolve("config/dota2/basic_items/blade_of_attack.toml"))
                .contains("attackDamage = 2048.0"));
    }

    @Test
    void aTabShowsTheValidEntriesInOrderEachOnce() {
        assertEquals(List.of("circlet", "nope", "claymore", "circlet"), ItemCategoriesConfig.BASIC_ITEMS.get());
        // startsWith is used because the upgrade tab's lines follow.
        assertTrue(game.run("tabs").startsWith("""
                Dota 2 Basic Items (icon dota2items:blade_of_attack)
                  dota2items:circlet
                  dota2items:claymore
                Dota 2 Upgrade Items"""));
    }
}
