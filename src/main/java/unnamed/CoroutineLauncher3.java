package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The base class the release build merged under CoroutineLauncher2's name (that name is now the
 * coroutine-starter object): AbstractBase, FontAwareViewGroup, JsonContent (asString) and
 * DirectionalScrollCalculator (computeDistance) extend it, and GlQuad (a GL drawable, no method). Each subclass answers only its own
 * role's method; the other role's method is not supported.
 */
public abstract class CoroutineLauncher3 {

    /** JsonContent's role: the held JSON as text. */
    public String asString() {
        throw new UnsupportedOperationException();
    }

    /** DirectionalScrollCalculator's role: the translation that scrolls a view by dyConsumed. */
    public float computeDistance(int dyConsumed, View view, ViewGroup viewGroup) {
        throw new UnsupportedOperationException();
    }
}
