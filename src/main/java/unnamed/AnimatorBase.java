package unnamed;

import java.util.List;

/**
 * What every UI-kit animator answers (ItemTemplate, the colour animator, overrides these): its
 * cancel actions, direction, duration, end actions, id, interpolator, repeat count and start delay,
 * under the names ItemTemplate gives them.
 */
public interface AnimatorBase {
    List getTriggers();

    Animatable2 getStartOffset();

    Animatable2 getDuration();

    List getExtensions();

    String getId();

    Animatable2 getDelay();

    ExpressionNode getLayerStyle();

    Animatable2 getSizeMode();
}
