/*
 * Declares one client-only key mapping and registers it on the mod event bus during key mapping
 * registration. Other client code can ask whether the key is held and get the bound key's display
 * text. Because the class only loads on the client dist, its client imports are never touched on a
 * dedicated server.
 */
package com.ixsarix.dota2items.client;

import com.ixsarix.dota2items.Dota2Items;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = Dota2Items.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientKeyMappings {
    /**
     * Translation keys are built from MOD_ID, giving "key.dota2items.show_details". Left shift is
     * only the default, and players can rebind it in controls.
     */
    private static final KeyMapping SHOW_DETAILS = new KeyMapping(
            "key." + Dota2Items.MOD_ID + ".show_details",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_LEFT_SHIFT,
            "key.categories." + Dota2Items.MOD_ID
    );

    private ClientKeyMappings() {
    }

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        // A mapping not registered in this event is not part of the game's key bindings and never
        // reports presses.
        event.register(SHOW_DETAILS);
    }

    /**
     * Reads the mapping's current state, so a rebound key is respected instead of left shift.
     */
    public static boolean isShowDetailsDown() {
        return SHOW_DETAILS.m_90857_();
    }

    public static Component getShowDetailsKey() {
        return SHOW_DETAILS.m_90863_();
    }
}
