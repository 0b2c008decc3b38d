/*
 * Makes player hits randomly critical while the player has the Crystals item in a Curios slot.
 * Dota2Items registers one instance on the Forge event bus, and each hurt event reads the crystals
 * chance and damage values afresh.
 */
package com.ixsarix.dota2items;

import com.ixsarix.dota2items.config.CrystalsConfig;
import com.ixsarix.dota2items.item.ModItems;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import top.theillusivec4.curios.api.CuriosApi;

public final class CombatEvents {
    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        // Only damage from a Player is changed, and only on the server-side level, so the roll
        // happens once per hit.
        if (!(event.getSource().m_7639_() instanceof Player player) || player.m_9236_().m_5776_()) {
            return;
        }

        boolean hasCrystals = CuriosApi.getCuriosInventory(player)
                .map(inventory -> inventory.findFirstCurio(stack -> stack.m_150930_(ModItems.CRYSTALS.get())).isPresent())
                .orElse(false);
        double critChance = CrystalsConfig.CRITICAL_CHANCE.get() / 100.0;

        // Example with defaults: chance 30 becomes 0.30, and a roll below 0.30 turns a 10 damage
        // hit into 10 × 2.6 = 26.
        if (hasCrystals && player.m_217043_().m_188500_() < critChance) {
            float multiplier = (float) (1.0 + CrystalsConfig.CRITICAL_DAMAGE.get() / 100.0);
            event.setAmount(event.getAmount() * multiplier);
        }
    }
}
