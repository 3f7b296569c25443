package unnamed;

import java.util.List;

/**
 * A UI-kit animator declaration (of a number or color variable) as DocumentSvgConverter
 * .applyAnimation reads it: expressions for direction (AnimationDirection), duration and start
 * delay (ms), interpolator (EaseType); the repeat count; the actions run at start and at end.
 */
public interface AnimatorSpec {
    Animatable2 getDirection();

    Animatable2 getDuration();

    Animatable2 getStartDelay();

    Animatable2 getInterpolator();

    RepeatCount getRepeatCount();

    List getStartActions();

    List getEndActions();
}
