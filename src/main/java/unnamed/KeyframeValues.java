package unnamed;

import java.util.List;

/**
 * An animatable value of an animation (as Lottie's AnimatableValue): its keyframes, and whether
 * it has none to animate (DelegateBase kind 0).
 */
public interface KeyframeValues {
    List getValues();

    boolean isEmpty();
}
