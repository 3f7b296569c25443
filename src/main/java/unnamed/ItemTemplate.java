/*
 * Holds the values of one AnimatorBase item: timing values, size mode, layer style, triggers,
 * extensions and a few others. The AnimatorBase getters return the stored values. The constructor
 * requires only startOffset, delay and sizeMode, and the rest may be null. toJson delegates to a
 * serializer from AppConfig, and a static block runs once at load.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class ItemTemplate implements JsonSerializable, JsonConvertible, AnimatorBase {
    public Integer hashCache;
    public final List extensions;
    public final ExpressionNode layerStyle;
    public final List triggers;
    public final Animatable2 startOffset;
    public final Animatable2 duration;
    public final Animatable2 shapes;
    public final String id;
    public final Animatable2 delay;
    public final Animatable2 sizeMode;
    public final Animatable2 weight;
    public final String tag;

    /**
     * Parameter order differs from field order, and six parameters are Animatable2, so swapping
     * two of them compiles. Match callers by position, not by field order.
     */
    public ItemTemplate(List triggers, Animatable2 startOffset, Animatable2 duration, List extensions, Animatable2 shapes, String id, Animatable2 delay, ExpressionNode layerStyle, Animatable2 sizeMode, Animatable2 weight, String tag) {
        super();
        // getClass throws NullPointerException for a null startOffset, delay or sizeMode before
        // any field is set. duration, weight, shapes and the rest are stored even when null.
        startOffset.getClass();
        delay.getClass();
        sizeMode.getClass();
        this.triggers = triggers;
        this.startOffset = startOffset;
        this.duration = duration;
        this.extensions = extensions;
        this.shapes = shapes;
        this.id = id;
        this.delay = delay;
        this.layerStyle = layerStyle;
        this.sizeMode = sizeMode;
        this.weight = weight;
        this.tag = tag;
    }

    @Override
    public final JSONObject toJson() {
        // The serializer is fetched from AppConfig on each call and cast to JsonParser2.
        return ((JsonParser2) AppConfig.components.itemTemplateSerializer.getValue()).serialize(AppConfig.context, this);
    }

    @Override
    public final List getTriggers() {
        return this.triggers;
    }

    static {
        // The constants are built and their results dropped. No field keeps them, so the block's
        // only effect is what ConstantResults.of does when the class loads.
        ConstantResults.of(AnimationDirection.NORMAL);
        ConstantResults.of(EaseType.LINEAR);
        ConstantResults.of(1L);
        ConstantResults.of(0L);
    }

    @Override
    public final Animatable2 getDuration() {
        return duration;
    }

    @Override
    public final Animatable2 getStartOffset() {
        return startOffset;
    }

    @Override
    public final Animatable2 getDelay() {
        return delay;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final Animatable2 getSizeMode() {
        return sizeMode;
    }

    @Override
    public final List getExtensions() {
        return extensions;
    }

    @Override
    public final ExpressionNode getLayerStyle() {
        return layerStyle;
    }

}
