/*
 * Immutable group of five animatable properties: alpha, scale, rotation and the two translations.
 * It serializes itself to JSON through EasedTransformSerializer, using the app-wide JSON context.
 */
package unnamed;

import org.json.JSONObject;

public final class EasedTransform implements JsonSerializable {
    public final Animatable2 alpha;
    public final Animatable2 scale;
    public final Animatable2 rotation;
    public final Animatable2 translationX;
    public final Animatable2 translationY;


    public Integer cachedHash;

    static {
        // The returned values are not kept, so this block runs at class load only for whatever
        // ConstantResults.of does with an ease-in-out type and four 1.0 values.
        ConstantResults.of(EaseType.EASE_IN_OUT);
        Double one = 1.0;
        ConstantResults.of(one);
        ConstantResults.of(one);
        ConstantResults.of(one);
        ConstantResults.of(one);
    }

    public EasedTransform(Animatable2 alpha, Animatable2 scale, Animatable2 rotation, Animatable2 translationX, Animatable2 translationY) {
        // All five properties are checked together before any field is assigned.
        Arguments.requireNotNull(alpha, scale, rotation, translationX, translationY);
        this.alpha = alpha;
        this.scale = scale;
        this.rotation = rotation;
        this.translationX = translationX;
        this.translationY = translationY;
    }

    @Override
    public JSONObject toJson() {
        EasedTransformSerializer serializer = (EasedTransformSerializer) AppConfig.component.easedTransformSerializer.getValue();
        JsonContext2 context = AppConfig.context;
        return EasedTransformSerializer.serialize(context, this);
    }
}
