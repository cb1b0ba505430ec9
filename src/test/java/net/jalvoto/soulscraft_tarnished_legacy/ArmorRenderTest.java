/*
 * Checks the client armor models for each set's chestplate. The test gets the GeckoLib renderer
 * through the item's render-provider callback, runs one animation frame with the player as the
 * wearer, and then checks resource paths and bone transforms. The player is shared, so its worn
 * state and sprint flag carry from one frame to the next. That is why render() sets the chest slot
 * before every frame. A model passed in again is reused, so bone state can be compared across
 * frames.
 */
package net.jalvoto.soulscraft_tarnished_legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.jalvoto.soulscraft_tarnished_legacy.item.armor.sets.TarnishedArmorItem;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

class ArmorRenderTest {
    private final Player player = TestGame.player(new ServerLevel(1L));

    /**
     * Renders one frame of the chestplate of a set, worn or not, and returns its model.
     */
    @SuppressWarnings("unchecked")
    private GeoModel<TarnishedArmorItem> render(GeoModel<TarnishedArmorItem> model, String setId, boolean worn) {
        TarnishedArmorItem chestplate = (TarnishedArmorItem) TestGame.item(setId + "_chestplate");
        ItemStack stack = chestplate.getDefaultInstance();
        // The slot is set even when a model is reused, because the frame reads the worn state from
        // the player rather than from the model.
        player.setItemSlot(EquipmentSlot.CHEST, worn ? stack : ItemStack.EMPTY);
        if (model == null) {
            // A one-element array lets the lambda pass the provider out, since a captured local
            // must be effectively final. The callback has to fire before createGeoRenderer
            // returns; otherwise provider[0] is still null on the next line.
            GeoRenderProvider[] provider = new GeoRenderProvider[1];
            chestplate.createGeoRenderer(created -> provider[0] = created);
            model = ((GeoArmorRenderer<TarnishedArmorItem>) provider[0].getGeoArmorRenderer(player, stack, EquipmentSlot.CHEST, null)).getGeoModel();
        }
        // The arguments are limb swing 0, limb swing amount 0, partial tick 1 and not moving. So
        // the cape's pose depends only on the player's state and the frame count.
        AnimationState<TarnishedArmorItem> state = new AnimationState<>(chestplate, 0.0F, 0.0F, 1.0F, false);
        state.setData(DataTickets.ENTITY, player);
        state.setData(DataTickets.ITEMSTACK, stack);
        state.setData(DataTickets.EQUIPMENT_SLOT, EquipmentSlot.CHEST);
        model.handleAnimations(chestplate, 7L, state);
        return model;
    }

    private static float capeRotation(GeoModel<TarnishedArmorItem> model) {
        // If no bone is named cape, orElseThrow fails the test instead of returning a default
        // rotation.
        return model.getBone("cape").orElseThrow().getRotX();
    }

    @Test
    void eachSetRendersItsOwnModelAndTexture() {
        for (String setId : List.of("night_rider", "blaidd", "ronin", "crucible_knight", "crucible_tree", "tree_sentinel", "maliketh", "radahn")) {
            TarnishedArmorItem item = (TarnishedArmorItem) TestGame.item(setId + "_helmet");
            GeoModel<TarnishedArmorItem> model = render(null, setId, true);
            assertEquals("geo/armor/" + setId + ".geo.json", model.getModelResource(item).getPath());
            String texture = model.getTextureResource(item).getPath();
            assertEquals("textures/armor/" + setId + ".png", texture);
            // A path check alone would pass even if the files were missing. So the texture and the
            // animation file are also looked up on the test classpath under the mod's assets
            // folder.
            assertNotNull(getClass().getClassLoader().getResource("assets/soulscraft_tarnished_legacy/" + texture), texture);
            assertNotNull(getClass().getClassLoader().getResource("assets/soulscraft_tarnished_legacy/" + model.getAnimationResource(item).getPath()));
        }
        assertEquals(0.86F, render(null, "radahn", true).getBone("radahnHeadVisual").orElseThrow().getScaleX());
    }

    @Test
    void capesMoveByStyleOnlyOnAWornChestplate() {
        player.setSprinting(true);
        GeoModel<TarnishedArmorItem> blaidd = render(null, "blaidd", true);
        assertEquals(-0.18F, capeRotation(blaidd), 1.0E-6F);
        // The second frame reuses the Blaidd model with the chestplate off, and the cape must go
        // back to exactly 0.
        assertEquals(0.0F, capeRotation(render(blaidd, "blaidd", false)));

        GeoModel<TarnishedArmorItem> treeSentinel = render(null, "tree_sentinel", true);
        float first = capeRotation(treeSentinel);
        // Two worn frames run on the same model. The first is at -0.045. The second must be lower
        // but stay above -0.5, so the rotation keeps moving across frames within a bound.
        float second = capeRotation(render(treeSentinel, "tree_sentinel", true));
        assertEquals(-0.045F, first, 1.0E-6F);
        assertTrue(second < first && second > -0.5F);
        // The expected lift is written as its factors, 4 × 0.08 × 1.92 = 0.6144, so a change to
        // any one factor is visible.
        assertEquals(4.0F * 0.08F * 1.92F, treeSentinel.getBone("cape").orElseThrow().getPosY(), 1.0E-5F);

        player.setSprinting(false);
        // Sprinting is cleared first, so Maliketh's 0.1 is its rotation while not sprinting.
        assertEquals(0.1F, capeRotation(render(null, "maliketh", true)), 1.0E-6F);
    }
}
