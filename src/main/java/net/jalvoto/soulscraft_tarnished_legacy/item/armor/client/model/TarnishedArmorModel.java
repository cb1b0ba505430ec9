/*
 * Serves one fixed geometry and texture per armor through GeckoLib and moves bones by hand each
 * frame in setCustomAnimations. That method scales an optional radahnHeadVisual bone and resets
 * the cape bone. Only when the rendered stack is the chestplate the player is wearing does it
 * dispatch, on the CapeStyle fixed at construction, to one of three cape animators. The Blaidd and
 * Maliketh animators are stateless and derive the pose from the cloak's lag behind the body. The
 * tree sentinel animator keeps a per-instance smoothing state in capeStates, which is removed
 * whenever the instance stops qualifying.
 */
package net.jalvoto.soulscraft_tarnished_legacy.item.armor.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.jalvoto.soulscraft_tarnished_legacy.SoulsCraftTarnishedLegacy;
import net.jalvoto.soulscraft_tarnished_legacy.item.armor.sets.TarnishedArmorItem;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;

public final class TarnishedArmorModel extends GeoModel<TarnishedArmorItem> {
    /**
     * Same animation resource for every item; the bone motion here comes from setCustomAnimations.
     */
    private static final ResourceLocation EMPTY_ANIMATION = SoulsCraftTarnishedLegacy.resource("animations/armor/empty.animation.json");

    private final ResourceLocation modelResource;
    private final ResourceLocation textureResource;
    private final CapeStyle capeStyle;
    /**
     * Keyed by GeckoLib instance id; entries are created lazily by the tree sentinel animator and
     * removed in setCustomAnimations when the instance is not the worn chestplate.
     */
    private final Map<Long, CapeSmoothingState> capeStates = new HashMap<>();

    public TarnishedArmorModel(ResourceLocation modelResource, ResourceLocation textureResource, CapeStyle capeStyle) {
        this.modelResource = modelResource;
        this.textureResource = textureResource;
        this.capeStyle = capeStyle;
    }

    @Override
    public ResourceLocation getModelResource(TarnishedArmorItem animatable) {
        return this.modelResource;
    }

    @Override
    public ResourceLocation getTextureResource(TarnishedArmorItem animatable) {
        return this.textureResource;
    }

    @Override
    public ResourceLocation getAnimationResource(TarnishedArmorItem animatable) {
        return EMPTY_ANIMATION;
    }

    @Override
    public void setCustomAnimations(TarnishedArmorItem animatable,
                                    long instanceId,
                                    AnimationState<TarnishedArmorItem> animationState) {
        // Applied every frame regardless of cape style; models without this bone skip it.
        GeoBone radahnHeadVisual = this.getBone("radahnHeadVisual").orElse(null);
        if (radahnHeadVisual != null) {
            radahnHeadVisual.updateScale(0.86F, 0.86F, 0.86F);
        }

        GeoBone cape = this.getBone("cape").orElse(null);
        if (cape == null) {
            return;
        }

        // Zeroing first matters because each animator writes only some components (tree sentinel
        // sets rotX and posY, the others rotX and rotZ), and the NONE and non-worn paths write
        // none.
        resetCape(cape);
        if (this.capeStyle == CapeStyle.NONE) {
            return;
        }

        // Armor stands and other non-player wearers give null here and take the early return
        // below.
        Player player = animationState.getData(DataTickets.ENTITY) instanceof Player wearer ? wearer : null;
        ItemStack renderedStack = animationState.getData(DataTickets.ITEMSTACK);
        EquipmentSlot slot = animationState.getData(DataTickets.EQUIPMENT_SLOT);
        // Only animate the chestplate actually worn by the player; drop smoothing state otherwise
        if (player == null
                || renderedStack == null
                || slot != EquipmentSlot.CHEST
                || !ItemStack.isSameItemSameComponents(player.getItemBySlot(EquipmentSlot.CHEST), renderedStack)) {
            this.capeStates.remove(instanceId);
            return;
        }

        // Clamped to 0..1 so the lerps between previous and current values never extrapolate.
        float partialTick = Mth.clamp(animationState.getPartialTick(), 0.0F, 1.0F);

        switch (this.capeStyle) {
            case BLAIDD -> animateBlaiddCape(cape, player, partialTick);
            case MALIKETH -> animateMalikethCape(cape, player, partialTick);
            case TREE_SENTINEL -> animateTreeSentinelCape(cape, player, partialTick, instanceId);
            default -> {
            }
        }
    }

    private static void resetCape(GeoBone cape) {
        cape.setRotX(0.0F);
        cape.setRotY(0.0F);
        cape.setRotZ(0.0F);
        cape.setPosX(0.0F);
        cape.setPosY(0.0F);
        cape.setPosZ(0.0F);
    }

    /**
     * The cloak position trails the player, so the cloak-minus-body offset, rotated into the
     * body's facing, measures backward and sideways drag.
     */
    private static void animateBlaiddCape(GeoBone cape, Player player, float partialTick) {
        double deltaX = Mth.lerp(partialTick, player.xCloakO, player.xCloak) - Mth.lerp(partialTick, player.xo, player.getX());
        double deltaY = Mth.lerp(partialTick, player.yCloakO, player.yCloak) - Mth.lerp(partialTick, player.yo, player.getY());
        double deltaZ = Mth.lerp(partialTick, player.zCloakO, player.zCloak) - Mth.lerp(partialTick, player.zo, player.getZ());
        float bodyRotation = Mth.rotLerp(partialTick, player.yBodyRotO, player.yBodyRot);
        float bodyRotationRadians = bodyRotation * ((float) Math.PI / 180.0F);
        double sin = Mth.sin(bodyRotationRadians);
        double cos = -Mth.cos(bodyRotationRadians);

        // Example: a backward offset of 0.2 blocks gives 0.2*100 = 20, inside 0..45; a forward
        // offset goes negative and clamps to 0, so drag never swings the cape forward.
        float backwardMovement = Mth.clamp((float) (deltaX * sin + deltaZ * cos) * 100.0F, 0.0F, 45.0F);
        float sidewaysMovement = Mth.clamp((float) (deltaX * cos - deltaZ * sin) * 100.0F, -15.0F, 15.0F);
        float verticalMovement = Mth.clamp((float) deltaY * 10.0F, -6.0F, 18.0F);

        float walkAmount = Mth.lerp(partialTick, player.oBob, player.bob);
        float walkDistance = Mth.lerp(partialTick, player.walkDistO, player.walkDist);
        float walkBob = Mth.sin(walkDistance * 6.0F) * 0.035F * walkAmount;
        float crouchLift = player.isCrouching() ? 0.12F : 0.0F;

        // With backward 20 and every other term zero: 20/60 ≈ 0.33 rad; sprinting adds 0.18 to
        // reach 0.51, which the clamp below caps at 0.45.
        float backwardRotation = backwardMovement / 60.0F
                + verticalMovement / 100.0F
                + walkBob
                + crouchLift;
        backwardRotation += (float) player.getDeltaMovement().horizontalDistance() * 2.2F;
        if (player.isSprinting()) {
            backwardRotation += 0.18F;
        }

        backwardRotation = Mth.clamp(backwardRotation, 0.0F, 0.45F);
        float sideRotation = Mth.clamp(sidewaysMovement / 130.0F, -0.12F, 0.12F);

        cape.setRotX(-backwardRotation);
        cape.setRotZ(sideRotation);
    }

    /**
     * Maliketh uses the same drag measurement as Blaidd with wider ranges, but the combined pose
     * is not clamped afterwards, and walk bob and crouch feed the vertical term instead of adding
     * rotation directly.
     */
    private static void animateMalikethCape(GeoBone cape, Player player, float partialTick) {
        double deltaX = Mth.lerp(partialTick, player.xCloakO, player.xCloak) - Mth.lerp(partialTick, player.xo, player.getX());
        double deltaY = Mth.lerp(partialTick, player.yCloakO, player.yCloak) - Mth.lerp(partialTick, player.yo, player.getY());
        double deltaZ = Mth.lerp(partialTick, player.zCloakO, player.zCloak) - Mth.lerp(partialTick, player.zo, player.getZ());
        float bodyRotation = Mth.rotLerp(partialTick, player.yBodyRotO, player.yBodyRot);
        float radians = bodyRotation * ((float) Math.PI / 180.0F);
        double sin = Mth.sin(radians);
        double cos = -Mth.cos(radians);

        float verticalMotion = Mth.clamp((float) deltaY * 10.0F, -6.0F, 32.0F);
        // Backward drag uses double the scale and caps at 150, so this term alone can contribute
        // up to 150/200 = 0.75 rad.
        float backwardSway = Mth.clamp((float) (deltaX * sin + deltaZ * cos) * 200.0F, 0.0F, 150.0F);
        float sidewaysSway = Mth.clamp((float) (deltaX * cos - deltaZ * sin) * 100.0F, -20.0F, 20.0F);

        float walkBob = Mth.lerp(partialTick, player.oBob, player.bob);
        float walkDistance = Mth.lerp(partialTick, player.walkDistO, player.walkDist);
        verticalMotion += Mth.sin(walkDistance * 6.0F) * 8.0F * walkBob;
        if (player.isCrouching()) {
            verticalMotion += 10.0F;
        }

        // At rest the cape sits at 0.1 rad; with backward sway 100 and vertical 0 it becomes 0.1 -
        // 0.5 = -0.4, and crouching's +10 vertical subtracts another 0.25.
        cape.setRotX(0.1F - (backwardSway / 200.0F) - (verticalMotion / 40.0F));
        cape.setRotZ(sidewaysSway / 180.0F);
    }

    /**
     * Ignores cloak lag: it picks a target pose from the player's velocity and sprint or crouch
     * state, then eases the stored pose toward that target on each call.
     */
    private void animateTreeSentinelCape(GeoBone cape, Player player, float partialTick, long instanceId) {
        float horizontalSpeed = (float) player.getDeltaMovement().horizontalDistance();
        float targetRotation = 0.0F;
        float targetLift = 0.0F;

        if (player.isSprinting()) {
            targetRotation = 0.50F;
            targetLift = 4.0F;
        } else if (horizontalSpeed > 0.005F) {
           // Speed 0.06 gives walkStrength 0.5, so the target is rotation 0.15 and lift 1.0; speed
           // 0.12 or more gives the full 0.30 and 2.0.
           float walkStrength = Mth.clamp(horizontalSpeed / 0.12F, 0.0F, 1.0F);
            targetRotation = 0.30F * walkStrength;
            targetLift = 2.0F * walkStrength;
        }

        if (player.isCrouching()) {
            targetRotation += 0.025F;
            targetLift += 0.25F;
        }

        // Sprinting while crouching would reach 0.525 and 4.25; these clamps hold the target at
        // 0.50 and 4.0.
        targetRotation = Mth.clamp(targetRotation, 0.0F, 0.50F);
        targetLift = Mth.clamp(targetLift, 0.0F, 4.0F);

        // Ease towards the target pose per rendered instance
        CapeSmoothingState state = this.capeStates.computeIfAbsent(instanceId, ignored -> new CapeSmoothingState());
        // Closes 9% (rotation) and 8% (lift) of the remaining gap per call, so the easing speed
        // follows the frame rate; from 0 toward 0.5, the rotation is 0.045 after one call.
        state.rotation = Mth.lerp(0.09F, state.rotation, targetRotation);
        state.lift = Mth.lerp(0.08F, state.lift, targetLift);

        float walkDistance = Mth.lerp(partialTick, player.walkDistO, player.walkDist);
        float walkAmount = Mth.lerp(partialTick, player.oBob, player.bob);
        float movementStrength = Mth.clamp(horizontalSpeed / 0.12F, 0.0F, 1.0F);
        // Scaled by movementStrength so a player standing still gets no bob even while walkAmount
        // is still decaying.
        float gentleBob = Mth.sin(walkDistance * 5.0F) * 0.015F * walkAmount * movementStrength;

        cape.setRotX(-(state.rotation + gentleBob));
        cape.setPosY(state.lift);
    }

    /**
     * Mutable per-instance pose; both fields start at zero when an entry is first created.
     */
    private static final class CapeSmoothingState {
        private float rotation;
        private float lift;
    }
}
