/*
 * A colossal sword whose use action runs a three-stage combo per player on the server. Each press
 * plays a sweep sound and queues a delayed impact; inventoryTick later fires due impacts, each
 * spawning particle columns and damaging living entities in a stage-specific shape. Combo
 * progress, the skill cooldown and pending impacts live in three maps keyed by player UUID on the
 * single item instance, so they follow the player rather than a stack.
 */
package net.jalvoto.soulscraft_tarnished_legacy.item.weapons;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public final class StarscourgeGreatswordItem extends TarnishedWeaponItem {

    /**
     * A follow-up press must come within 28 ticks of the previous one, or the state counts as
     * expired and the next press starts again at stage 1.
     */
    private static final int COMBO_WINDOW_TICKS = 28;
    private static final int MIN_STAGE_DELAY_TICKS = 5;
    /**
     * Only blocks starting a new combo. Example: stage 1 at tick 0 sets the end to 140; a press at
     * tick 30 finds the combo expired (30 > 28) and fails until tick 140.
     */
    private static final int ABANDONED_COMBO_COOLDOWN_TICKS = 140;
    /**
     * Written to the per-player map and to the player's item cooldown, which blocks use on both
     * sides.
     */
    private static final int FINISHER_COOLDOWN_TICKS = 200;

    /**
     * Absent entry means no combo is in progress for that player.
     */
    private final Map<UUID, ComboState> comboStates = new HashMap<>();
    private final Map<UUID, Long> skillCooldownEnds = new HashMap<>();
    /**
     * Drained only by inventoryTick, so impacts run only while a stack of this item ticks in the
     * player's inventory.
     */
    private final Map<UUID, List<PendingImpact>> pendingImpacts = new HashMap<>();

    public StarscourgeGreatswordItem(Tier tier, Properties properties) {
        super(tier, properties, "starscourge_greatsword", "colossal_sword");
    }

    @Override
    protected void applyTrait(LivingEntity target, LivingEntity attacker) {
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // Checked before the side split, so client and server both refuse during the finisher
        // cooldown.
        if (player.getCooldowns().isOnCooldown(this)) {
            return InteractionResultHolder.fail(stack);
        }

        // The client only reports success; all combo state and impacts are handled on the server.
        if (level.isClientSide()) {
            return InteractionResultHolder.sidedSuccess(stack, true);
        }

        long now = level.getGameTime();
        UUID playerId = player.getUUID();
        ComboState state = this.comboStates.get(playerId);
        // Expired state is dropped first, so a late press is treated as a fresh start.
        if (state != null && now > state.expiresAt()) {
            this.comboStates.remove(playerId);
            state = null;
        }

        // Stages 2 and 3 of a live combo ignore this cooldown.
        if (state == null && now < this.skillCooldownEnds.getOrDefault(playerId, 0L)) {
            return InteractionResultHolder.fail(stack);
        }

        // A too-early press fails and leaves the stored state and its expiry unchanged.
        if (state != null && now < state.nextInputAt()) {
            return InteractionResultHolder.fail(stack);
        }

        int stage = state == null ? 1 : state.nextStage();
        player.swing(hand, true);
        playSlashCue(level, player, stage);
        // Example: stage 3 pressed at tick 200 fires at tick 205; stages 1 and 2 fire 3 ticks
        // after the press.
        queueImpact(playerId, now + (stage == 3 ? 5 : 3), stage);

        if (stage < 3) {
            // Example: stage 1 at tick 100 stores stage 2, expiring at 128, with input allowed
            // from tick 105.
            this.comboStates.put(playerId, new ComboState(stage + 1, now + COMBO_WINDOW_TICKS, now + MIN_STAGE_DELAY_TICKS));
            this.skillCooldownEnds.put(playerId, now + ABANDONED_COMBO_COOLDOWN_TICKS);
        } else {
            this.comboStates.remove(playerId);
            this.skillCooldownEnds.put(playerId, now + FINISHER_COOLDOWN_TICKS);
            player.getCooldowns().addCooldown(this, FINISHER_COOLDOWN_TICKS);
        }

        return InteractionResultHolder.sidedSuccess(stack, false);
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        super.inventoryTick(stack, level, entity, slot, selected);

        if (!(level instanceof ServerLevel serverLevel) || !(entity instanceof Player player)) {
            return;
        }

        UUID playerId = player.getUUID();
        List<PendingImpact> impacts = this.pendingImpacts.get(playerId);
        if (impacts == null || impacts.isEmpty()) {
            return;
        }

        long now = level.getGameTime();
        // Walking backwards lets entries be removed by index without skipping the next one;
        // impacts not yet due stay queued.
        for (int i = impacts.size() - 1; i >= 0; i--) {
            PendingImpact impact = impacts.get(i);
            if (now >= impact.executeAt()) {
                performImpact(serverLevel, player, impact.stage());
                impacts.remove(i);
            }
        }

        if (impacts.isEmpty()) {
            // Removing empty lists lets the early return above cover idle players.
            this.pendingImpacts.remove(playerId);
        }
    }

    private void queueImpact(UUID playerId, long executeAt, int stage) {
        this.pendingImpacts.computeIfAbsent(playerId, ignored -> new ArrayList<>()).add(new PendingImpact(executeAt, stage));
    }

    private static void playSlashCue(Level level, Player player, int stage) {
        float pitch = switch (stage) {
            case 1 -> 0.86F;
            case 2 -> 1.0F;
            default -> 0.72F;
        };
        // A null player sends the sound to everyone nearby, the user included.
        level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.PLAYER_ATTACK_SWEEP, SoundSource.PLAYERS, stage == 3 ? 1.35F : 1.0F, pitch);
    }

    // Stage 1 strikes in a forward line, stage 2 in a sideways arc, stage 3 in a ring that launches targets.
    private static void performImpact(ServerLevel level, Player player, int stage) {
        Vec3 forward = horizontalLook(player);
        // Horizontal and perpendicular to forward: with forward (0, 0, 1) this is (-1, 0, 0).
        Vec3 right = new Vec3(-forward.z, 0.0D, forward.x);
        Vec3 origin = player.position().add(0.0D, 0.15D, 0.0D);
        // Shared by every strike in one impact, so an entity in overlapping boxes is damaged once
        // per impact.
        Set<Integer> hitEntities = new HashSet<>();

        switch (stage) {
            case 1 -> {
                strike(level, player, origin.add(forward.scale(2.0D)), 0.85D, 5.0F, false, hitEntities);
                strike(level, player, origin.add(forward.scale(3.6D)), 0.9D, 5.0F, false, hitEntities);
                strike(level, player, origin.add(forward.scale(5.2D)), 0.95D, 5.0F, false, hitEntities);
            }
            case 2 -> {
                // At i = 0 the point is 3.5 blocks ahead; at i = ±2 it is 1.9 blocks sideways and
                // 4.2 ahead, so the arc bends away from the player.
                for (int i = -2; i <= 2; i++) {
                    double side = i * 0.95D;
                    double distance = 3.5D + Math.abs(i) * 0.35D;
                    Vec3 position = origin.add(forward.scale(distance)).add(right.scale(side));
                    strike(level, player, position, 0.95D, 6.0F, false, hitEntities);
                }
            }
            case 3 -> {
                // A 1.35-radius strike 3 blocks ahead, plus eight around it at 2.6 blocks in
                // 45-degree steps.
                Vec3 center = origin.add(forward.scale(3.0D));
                strike(level, player, center, 1.35D, 9.0F, true, hitEntities);
                for (int i = 0; i < 8; i++) {
                    double angle = Math.toRadians(i * 45.0D);
                    Vec3 ray = new Vec3(Math.cos(angle), 0.0D, Math.sin(angle));
                    strike(level, player, center.add(ray.scale(2.6D)), 0.95D, 9.0F, true, hitEntities);
                }
                level.playSound(null, center.x, center.y, center.z, SoundEvents.BEACON_POWER_SELECT, SoundSource.PLAYERS, 1.7F, 0.72F);
            }
            default -> {
            }
        }
    }

    private static void strike(ServerLevel level, Player player, Vec3 position, double radius, float damage, boolean launch, Set<Integer> hitEntities) {
        spawnLightColumn(level, position, launch);
        // Each box reaches radius blocks sideways, 0.8 below and 3.2 above the point.
        AABB hitBox = new AABB(position.x - radius, position.y - 0.8D, position.z - radius, position.x + radius, position.y + 3.2D, position.z + radius);
        for (Entity entity : level.getEntities(player, hitBox, Entity::isAlive)) {
            // The set add returns false for an id already hit, which skips repeats.
            if (!(entity instanceof LivingEntity target) || target == player || player.isAlliedTo(target) || !hitEntities.add(target.getId())) {
                continue;
            }

            target.hurt(level.damageSources().playerAttack(player), damage);
            if (launch) {
                // Pushes away from the strike point; a target within 0.01 of it horizontally uses
                // the player's facing, since a near-zero vector has no usable direction.
                Vec3 away = target.position().subtract(position);
                Vec3 horizontal = new Vec3(away.x, 0.0D, away.z);
                if (horizontal.lengthSqr() < 0.0001D) {
                    horizontal = horizontalLook(player);
                } else {
                    horizontal = horizontal.normalize();
                }
                target.push(horizontal.x * 0.42D, 0.58D, horizontal.z * 0.42D);
                target.hasImpulse = true;
            }
        }
    }

    private static void spawnLightColumn(ServerLevel level, Vec3 position, boolean finisher) {
        // Finisher columns have 13 layers 0.32 apart, topping out about 4.09 above the point;
        // normal ones 10 layers 0.30 apart, about 2.95.
        int layers = finisher ? 13 : 10;
        double step = finisher ? 0.32D : 0.30D;
        for (int i = 0; i < layers; i++) {
            double y = position.y + 0.25D + i * step;
            level.sendParticles(ParticleTypes.END_ROD, position.x, y, position.z, finisher ? 3 : 2, 0.10D, 0.06D, 0.10D, 0.008D);
        }
        level.sendParticles(ParticleTypes.WAX_ON, position.x, position.y + (finisher ? 2.4D : 1.8D), position.z, finisher ? 10 : 6, 0.28D, 0.75D, 0.28D, 0.02D);
    }

    private static Vec3 horizontalLook(Player player) {
        Vec3 look = player.getLookAngle();
        Vec3 horizontal = new Vec3(look.x, 0.0D, look.z);
        // Looking straight up or down leaves almost no horizontal part, so +z is the fallback.
        return horizontal.lengthSqr() < 0.0001D ? new Vec3(0.0D, 0.0D, 1.0D) : horizontal.normalize();
    }

    private record ComboState(int nextStage, long expiresAt, long nextInputAt) {
    }

    private record PendingImpact(long executeAt, int stage) {
    }
}
