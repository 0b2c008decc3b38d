// Plain stand-in for Forge: fired on the game's bus before a living entity takes damage; the amount set is dealt.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;

public final class LivingHurtEvent {
    private final DamageSource source;
    private float amount;

    /**
     * Forge's event also carries the hurt entity and can be canceled, and this one has neither.
     */
    public LivingHurtEvent(DamageSource source, float amount) {
        this.source = source;
        this.amount = amount;
    }

    public DamageSource getSource() {
        return source;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }
}
