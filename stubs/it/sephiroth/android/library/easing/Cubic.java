// Stand-in for it.sephiroth.android.library.easing.Cubic (imagezoom's cubic easing). The release
// code inlines its ease-out (EasingAnimator) and only holds the instance, so it has no members.
package it.sephiroth.android.library.easing;

public class Cubic {
}
