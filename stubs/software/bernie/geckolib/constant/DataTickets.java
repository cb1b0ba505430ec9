// Stand-in for GeckoLib 4's DataTickets: the render data an armor renderer passes.
package software.bernie.geckolib.constant;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.constant.dataticket.DataTicket;

public final class DataTickets {
    public static final DataTicket<Entity> ENTITY = new DataTicket<>();
    public static final DataTicket<ItemStack> ITEMSTACK = new DataTicket<>();
    public static final DataTicket<EquipmentSlot> EQUIPMENT_SLOT = new DataTicket<>();

    private DataTickets() {
    }
}
