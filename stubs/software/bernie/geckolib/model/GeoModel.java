// Stand-in for GeckoLib 4's GeoModel: names a model's resources and poses its bones,
// which come from the geometry file at assets/<namespace>/<path> of getModelResource.
package software.bernie.geckolib.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;

public abstract class GeoModel<T extends GeoAnimatable> {
    private Map<String, GeoBone> bones;

    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
    }

    public Optional<GeoBone> getBone(String name) {
        return this.bones == null ? Optional.empty() : Optional.ofNullable(this.bones.get(name));
    }

    /**
     * One rendered frame: the model file is read on the first, then the model poses its bones.
     */
    public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
        // Unlike GeckoLib, no animation controllers or keyframes run here, so bones hold only what
        // setCustomAnimations sets.
        if (this.bones == null) {
            this.bones = readBones(getModelResource(animatable));
        }
        setCustomAnimations(animatable, instanceId, animationState);
    }

    /**
     * Reads only bone names from the first geometry entry, each as a fresh bone; GeckoLib loads
     * and bakes models when resources reload.
     */
    private static Map<String, GeoBone> readBones(ResourceLocation location) {
        String path = "assets/" + location.getNamespace() + "/" + location.getPath();
        InputStream stream = GeoModel.class.getClassLoader().getResourceAsStream(path);
        if (stream == null) {
            throw new IllegalStateException("Missing model file " + path);
        }
        Map<String, GeoBone> bones = new HashMap<>();
        try (InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            JsonElement geometry = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("minecraft:geometry").get(0);
            for (JsonElement bone : geometry.getAsJsonObject().getAsJsonArray("bones")) {
                bones.put(bone.getAsJsonObject().get("name").getAsString(), new GeoBone());
            }
        } catch (IOException exception) {
            throw new IllegalStateException("Unreadable model file " + path, exception);
        }
        return bones;
    }
}
