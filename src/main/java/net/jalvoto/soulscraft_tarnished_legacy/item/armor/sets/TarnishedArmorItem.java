/*
 * Base armor item for the sets. Each piece carries a set id, which groups it with its sibling
 * pieces, selects its GeckoLib renderer and builds its tooltip keys. On the server, a helmet-type
 * piece checks once per second whether all four worn slots hold pieces with its set id. If they
 * do, it calls applySetBonus, which subclasses override to add an effect.
 */
package net.jalvoto.soulscraft_tarnished_legacy.item.armor.sets;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.jalvoto.soulscraft_tarnished_legacy.item.armor.client.renderer.TarnishedArmorRendererFactory;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TarnishedArmorItem extends ArmorItem implements GeoItem {

    /**
     * Grouping key: pieces count as one set only when these strings are equal, whatever their
     * material.
     */
    private final String setId;
    /**
     * GeckoLib per-item animation cache, returned by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    public TarnishedArmorItem(Holder<ArmorMaterial> material, Type type, Item.Properties properties, String setId) {
        super(material, type, properties);
        this.setId = setId;
    }

    public String getSetId() {
        return setId;
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        consumer.accept(new GeoRenderProvider() {

            private GeoArmorRenderer<?> renderer;

            @Override
            public <T extends LivingEntity> HumanoidModel<?> getGeoArmorRenderer(
                    @Nullable T livingEntity,
                    ItemStack itemStack,
                    @Nullable EquipmentSlot equipmentSlot,
                    @Nullable HumanoidModel<T> original
            ) {
                // The renderer is built on the first render call and this provider reuses it after
                // that.
                if (renderer == null) {
                    renderer = TarnishedArmorRendererFactory.create(setId);
                }
                return renderer;
            }
        });
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animationCache;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // Keys derive from setId; for example, "blaidd" gives
        // armor_set.soulscraft_tarnished_legacy.blaidd.lore. The blank line that follows separates
        // the lore from the gold full-set heading and the gray bonus text.
        tooltip.add(Component.translatable("armor_set.soulscraft_tarnished_legacy." + setId + ".lore")
                .withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));

        tooltip.add(Component.empty());

        tooltip.add(Component.translatable("armor_set.soulscraft_tarnished_legacy.full_set")
                .withStyle(ChatFormatting.GOLD));

        tooltip.add(Component.translatable("armor_set.soulscraft_tarnished_legacy." + setId + ".bonus")
                .withStyle(ChatFormatting.GRAY));
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        super.inventoryTick(stack, level, entity, slot, selected);

        // Effects are added only on the server side of the level.
        if (level.isClientSide()) return;
        // Only helmet-type pieces run the check, so a worn set triggers it from one piece rather
        // than four.
        if (getType() != Type.HELMET) return;

        if (entity instanceof Player player) {
            // Fires once every 20 ticks: tickCount 40 applies, and 41 to 59 skip. The subclasses'
            // 40-tick effects therefore overlap and stay active.
            if (player.tickCount % 20 == 0 && hasFullSet(player)) {
                applySetBonus(player);
            }
        }
    }

    /**
     * Does nothing by default; subclasses add their set's bonus here.
     */
    protected void applySetBonus(Player player) {
        // override per armor set
    }

    protected boolean hasFullSet(LivingEntity entity) {
        // All four armor slots must match. An empty slot fails because its item is not a
        // TarnishedArmorItem.
        return matches(entity.getItemBySlot(EquipmentSlot.HEAD))
                && matches(entity.getItemBySlot(EquipmentSlot.CHEST))
                && matches(entity.getItemBySlot(EquipmentSlot.LEGS))
                && matches(entity.getItemBySlot(EquipmentSlot.FEET));
    }

    private boolean matches(ItemStack stack) {
        // Compares set ids only, so pieces of different classes or materials still match if their
        // ids are equal.
        return stack.getItem() instanceof TarnishedArmorItem armor
                && armor.setId.equals(setId);
    }
}
