// Stand-in for Minecraft 1.21.1's MobEffects: the effects the mod gives.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SPEED = create();
    public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = create();
    public static final Holder<MobEffect> DAMAGE_BOOST = create();
    public static final Holder<MobEffect> DAMAGE_RESISTANCE = create();
    public static final Holder<MobEffect> FIRE_RESISTANCE = create();
    public static final Holder<MobEffect> WITHER = create();
    public static final Holder<MobEffect> ABSORPTION = create();

    private MobEffects() {
    }

    private static Holder<MobEffect> create() {
        // Bare, unregistered effects; Minecraft's are registered holders with a category and
        // colour.
        return Holder.direct(new MobEffect());
    }
}
