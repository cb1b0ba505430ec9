// Stand-in for GeckoLib 4's AnimatableInstanceCache: an animatable's animation state store.
package software.bernie.geckolib.animatable.instance;

public class AnimatableInstanceCache {
}
