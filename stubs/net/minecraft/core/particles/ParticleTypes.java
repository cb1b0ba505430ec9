// Stand-in for Minecraft 1.21.1's ParticleTypes: the particles the mod sends.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final ParticleOptions END_ROD = new ParticleOptions() {
    };
    public static final ParticleOptions WAX_ON = new ParticleOptions() {
    };

    private ParticleTypes() {
    }
}
