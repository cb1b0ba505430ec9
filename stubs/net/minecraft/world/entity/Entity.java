// Stand-in for Minecraft 1.21.1's Entity: position, movement, look, team and ticks.
package net.minecraft.world.entity;

import java.util.Objects;
import java.util.UUID;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private static int nextId;

    private final int id = nextId++;
    private final UUID uuid = UUID.randomUUID();
    private final Level level;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private boolean sprinting;
    /**
     * Stands in for the scoreboard team: entities with the same team name are allies.
     */
    public String team;
    public double xo;
    public double yo;
    public double zo;
    public float walkDistO;
    public float walkDist;
    public int tickCount;
    public boolean hasImpulse;

    public Entity(Level level) {
        this.level = level;
    }

    public Level level() {
        return this.level;
    }

    public int getId() {
        return this.id;
    }

    public UUID getUUID() {
        return this.uuid;
    }

    public void tick() {
        this.xo = getX();
        this.yo = getY();
        this.zo = getZ();
        this.tickCount++;
    }

    public boolean isAlive() {
        // Always true here, while Minecraft's entity stops being alive once removed.
        return true;
    }

    public void setPos(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
    }

    public Vec3 position() {
        return this.position;
    }

    public double getX() {
        return this.position.x;
    }

    public double getY() {
        return this.position.y;
    }

    public double getZ() {
        return this.position.z;
    }

    /**
     * A 0.6 wide, 1.8 tall box standing on the position.
     */
    public AABB getBoundingBox() {
        // Every entity gets this size here; Minecraft takes the box from the entity's type.
        return new AABB(getX() - 0.3D, getY(), getZ() - 0.3D, getX() + 0.3D, getY() + 1.8D, getZ() + 0.3D);
    }

    public Vec3 getDeltaMovement() {
        return this.deltaMovement;
    }

    public void setDeltaMovement(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public void push(double x, double y, double z) {
        this.deltaMovement = this.deltaMovement.add(x, y, z);
        this.hasImpulse = true;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    /**
     * Yaw 0 faces +Z and yaw 90 faces -X.
     */
    public Vec3 getLookAngle() {
        // Pitch is ignored, so the vector is always level, unlike Minecraft's, which tilts with
        // xRot.
        double radians = Math.toRadians(this.yRot);
        return new Vec3(-Math.sin(radians), 0.0D, Math.cos(radians));
    }

    public boolean isSprinting() {
        return this.sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    /**
     * Nothing in these stand-ins crouches.
     */
    public boolean isCrouching() {
        return false;
    }

    public boolean isAlliedTo(Entity other) {
        return this.team != null && Objects.equals(this.team, other.team);
    }
}
