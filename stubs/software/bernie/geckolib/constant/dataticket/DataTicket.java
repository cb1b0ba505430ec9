// Stand-in for GeckoLib 4's DataTicket: the key of one piece of render data.
package software.bernie.geckolib.constant.dataticket;

public class DataTicket<D> {
}
