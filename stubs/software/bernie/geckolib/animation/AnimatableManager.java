// Stand-in for GeckoLib 4's AnimatableManager: where animation controllers are added.
package software.bernie.geckolib.animation;

public class AnimatableManager {
    public static final class ControllerRegistrar {
    }
}
