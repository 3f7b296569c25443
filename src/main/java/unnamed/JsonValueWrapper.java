/*
 * JsonValueBase subclass that holds only the AnimationConfig2 given to its constructor.
 */
package unnamed;

public final class JsonValueWrapper extends JsonValueBase {
    public final AnimationConfig2 config;

    public JsonValueWrapper(AnimationConfig2 animationConfig) {
        this.config = animationConfig;
    }
}
