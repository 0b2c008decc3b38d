/*
 * Starts the mod once for the whole class under a fresh temporary game directory and checks,
 * through Game, what it writes, registers and shows. All tests share one Game and one player, so
 * items equipped in one test stay for later ones. Each test therefore uses its own slots and puts
 * any config it changes back to the default in a finally block. The critical-hit test builds fresh
 * players instead.
 */
package com.ixsarix.dota2items;

import static net.minecraft.world.entity.ai.attributes.Attributes.f_22276_;
import static net.minecraft.world.entity.ai.attributes.Attributes.f_22279_;
import static net.minecraft.world.entity.ai.attributes.Attributes.f_22281_;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixsarix.dota2items.config.BladeOfAttackConfig;
import com.ixsarix.dota2items.config.IronBranchConfig;
import com.ixsarix.dota2items.item.ModItems;

import game.Game;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

/** The mod's jobs, started once under a fresh game directory as the game starts it. */
class ModTest {
    @TempDir
    static Path gameDir;
    static Game game;

    @BeforeAll
    static void start() {
        game = Game.start(gameDir);
    }

    @Test
    void loadingWritesAllEightConfigsWithTheirDefaults() throws IOException {
        Path root = gameDir.resolve("config/dota2");
        try (Stream<Path> files = Files.walk(root)) {
            // skip(1) drops the root itself; the sorted list holds three folders and eight toml
            // files.
            assertEquals(List.of("basic_items", "basic_items/belt_of_strength.toml", "basic_items/blade_of_attack.toml",
                            "basic_items/circlet.toml", "basic_items/claymore.toml", "basic_items/iron_branch.toml",
                            "basic_items/mantle_of_intelligence.toml", "items", "items/categories.toml",
                            "upgrade_items", "upgrade_items/crystals.toml"),
                    files.skip(1).map(file -> root.relativize(file).toString()).sorted().toList());
        }
        assertTrue(Files.readString(root.resolve("upgrade_items/crystals.toml")).contains("criticalDamage = 160.0"));
    }

    @Test
    void registersTheSevenItemsStackingToOne() {
        List<String> ids = new ArrayList<>();
        // Only items qualify, since tabs are not Item; the expected order is registration order,
        // not alphabetical.
        game.registry.forEach((id, entry) -> {
            if (entry instanceof Item item && item.getMaxStackSize() == 1) {
                ids.add(id.m_135815_());
            }
        });
        assertEquals(List.of("blade_of_attack", "claymore", "crystals", "iron_branch", "mantle_of_intelligence",
                "circlet", "belt_of_strength"), ids);
    }

    @Test
    void twoTabsListTheConfiguredItems() {
        // With the default categories both tabs list their items in configured order, and each
        // icon is also its tab's first item.
        assertEquals("""
                Dota 2 Basic Items (icon dota2items:blade_of_attack)
                  dota2items:blade_of_attack
                  dota2items:claymore
                  dota2items:iron_branch
                  dota2items:mantle_of_intelligence
                  dota2items:circlet
                  dota2items:belt_of_strength
                Dota 2 Upgrade Items (icon dota2items:crystals)
                  dota2items:crystals""", game.run("tabs"));
    }

    @Test
    void itemsGoIntoDotaSlotsOnly() {
        // ring comes from Game.spawnPlayer, outside the mod's data, and refuses; dota_slot_1
        // accepts and reports claymore's default +20.0 attack damage.
        assertEquals("ring refused claymore", game.run("equip claymore ring"));
        assertEquals("equipped claymore in dota_slot_1\n  +20.0 attack_damage", game.run("equip claymore dota_slot_1"));
    }

    @Test
    void equippedItemsAddTheirNonZeroStatsFromTheConfigAtTheTimeOfAsking() {
        ICuriosItemHandler curios = CuriosApi.getCuriosInventory(game.player).orElse(null);
        curios.equip("dota_slot_2", new ItemStack(ModItems.IRON_BRANCH.get()));
        curios.equip("dota_slot_3", new ItemStack(ModItems.BELT_OF_STRENGTH.get()));
        curios.equip("dota_slot_4", new ItemStack(ModItems.BLADE_OF_ATTACK.get()));
        // Belt of Strength adds 6.0 max health by default.
        assertEquals(Map.of(f_22276_, 6.0), amounts(curios, "dota_slot_3"));
        // Changing the config after equipping still changes the reported modifiers, which are read
        // at the time of asking. Blade of Attack keeps its attack_damage entry at 0.0, while Iron
        // Branch drops its armor entry and keeps max health 1.0 and movement speed 0.015.
        BladeOfAttackConfig.ATTACK_DAMAGE.set(0.0);
        IronBranchConfig.ARMOR.set(0.0);
        try {
            assertEquals(Map.of(f_22281_, 0.0), amounts(curios, "dota_slot_4"));
            assertEquals(Map.of(f_22276_, 1.0, f_22279_, 0.015), amounts(curios, "dota_slot_2"));
        } finally {
            // Restores the defaults of 9.0 and 0.015, since config values outlive this test.
            BladeOfAttackConfig.ATTACK_DAMAGE.set(9.0);
            IronBranchConfig.ARMOR.set(0.015);
        }
    }

    @Test
    void tooltipsShowTheStatLines() {
        // With show-details released, the Curios lines shrink to a gold slot line and a dark gray
        // hint that names the bound key.
        assertEquals("""
                Crystals
                  BLUE +32 Attack Damage
                  GOLD 30% Critical Chance
                  GOLD +160% Critical Damage
                  GOLD Slot: Dota item slot
                  DARK_GRAY Hold Left Shift for details""", game.run("tooltip crystals"));
        // A zero max health hides that line, so the Iron Branch tooltip starts with movement speed
        // and armor.
        IronBranchConfig.MAX_HEALTH.set(0.0);
        try {
            assertTrue(game.run("tooltip iron_branch").startsWith("""
                    Iron Branch
                      BLUE +0.015 Movement Speed
                      BLUE +0.015 Armor
                    """));
        } finally {
            IronBranchConfig.MAX_HEALTH.set(1.0);
        }
    }

    @Test
    void curiosLinesStayWholeOnlyWhileShowDetailsIsHeld() {
        assertTrue(game.run("tooltip claymore").endsWith("GOLD Slot: Dota item slot\n  DARK_GRAY Hold Left Shift for details"));
        // While the key is held, the uncoloured slot and attribute lines built in Game.tooltip
        // appear whole, listing all six Dota slots.
        game.run("details on");
        try {
            assertTrue(game.run("tooltip claymore").endsWith("BLUE +20 Attack Damage\n"
                    + "  Slot: Dota Slot 1, Dota Slot 2, Dota Slot 3, Dota Slot 4, Dota Slot 5, Dota Slot 6\n"
                    + "  +20.0 attack_damage"));
        } finally {
            // Released again so that later tooltips start collapsed.
            game.run("details off");
        }
    }

    @Test
    void showDetailsKeyIsRegisteredAndTheHintNamesItsBinding() {
        // The show-details mapping is the first one registered and is bound to Left Shift by
        // default.
        KeyMapping key = game.keyMappings.get(0);
        assertEquals(List.of("key.dota2items.show_details", "key.categories.dota2items", "Left Shift"),
                List.of(key.getName(), key.getCategory(), key.m_90863_().getString()));
        // The hint asks the mapping for its key's name each time, so rebinding to G changes it at
        // once.
        key.setKey(GLFW.GLFW_KEY_G);
        try {
            assertTrue(game.run("tooltip claymore").endsWith("Hold G for details"));
        } finally {
            key.setKey(GLFW.GLFW_KEY_LEFT_SHIFT);
        }
    }

    @Test
    void crystalsMakeAPlayersServerSideHitsCritical() {
        // With Crystals equipped, a roll of 0.29 is under the 30% critical chance, so 10 damage
        // becomes 10 × (1 + 1.60) = 26. A roll of exactly 0.30 does not crit, and neither does a
        // client-side hit, a player without Crystals or a plain living entity.
        assertEquals(26.0f, Game.hit(crystalsPlayer(false, 0.29), 10), 1e-4f);
        assertEquals(10.0f, Game.hit(crystalsPlayer(false, 0.30), 10));
        assertEquals(10.0f, Game.hit(crystalsPlayer(true, 0.0), 10));
        assertEquals(10.0f, Game.hit(Game.spawnPlayer(new Level(false), () -> 0.0), 10));
        assertEquals(10.0f, Game.hit(new LivingEntity(new Level(false), () -> 0.0), 10));
    }

    private static Player crystalsPlayer(boolean clientSide, double roll) {
        // The lambda is the random source, so every roll returns the given value.
        Player player = Game.spawnPlayer(new Level(clientSide), () -> roll);
        CuriosApi.getCuriosInventory(player).orElse(null).equip("dota_slot_6", new ItemStack(ModItems.CRYSTALS.get()));
        return player;
    }

    private static Map<Attribute, Double> amounts(ICuriosItemHandler curios, String slot) {
        // toMap would throw if one attribute had two modifiers in the slot.
        return curios.getModifiers(slot).entries().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, entry -> entry.getValue().amount()));
    }
}
