/*
 * Immutable four-edge model (left, top, right, bottom). The constructor null-checks every edge
 * before storing it, and toJson delegates to the shared edge-insets writer with the default
 * context.
 */
package unnamed;

import org.json.JSONObject;

public final class EdgeInsetsModel implements JsonSerializable
{
    public final Animatable2 left;
    public final Animatable2 top;
    public final Animatable2 right;
    public final Animatable2 bottom;
    public Integer cachedHash;
    
    public EdgeInsetsModel(final Animatable2 left, final Animatable2 top, final Animatable2 right, final Animatable2 bottom) {
        left.getClass();
        top.getClass();
        right.getClass();
        bottom.getClass();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    
    @Override
    public final JSONObject toJson() {
        // The writer is fetched through getValue on each call and null-checked before use.
        final JsonParser2 writer = (JsonParser2)AppConfig.serializers.edgeInsetsWriter.getValue();
        writer.getClass();
        return writer.serialize(AppConfig.defaultContext, this);
    }
    
    static {
        // The static block makes four constant(0L) calls, and their results are not stored.
        ContextUtils.constant(0L);
        ContextUtils.constant(0L);
        ContextUtils.constant(0L);
        ContextUtils.constant(0L);
    }
}
