// Stand-in for Minecraft 1.21.1's ServerLevel: the server side of a level,
// keeping the particles sent so they can be read back.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<ParticleOptions> sentParticles = new ArrayList<>();

    public ServerLevel(long seed) {
        super(false, seed);
    }

    public int sendParticles(ParticleOptions type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
        this.sentParticles.add(type);
        return count;
    }
}
