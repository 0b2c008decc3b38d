// Plain stand-in for Minecraft: where a hit came from.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity attacker;

    /**
     * No damage type here, unlike Minecraft's constructor.
     */
    public DamageSource(Entity attacker) {
        this.attacker = attacker;
    }

    /** The entity that caused the damage, or null. */
    public Entity m_7639_() {
        return attacker;
    }
}
