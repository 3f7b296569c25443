package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import kotlin.jvm.functions.Function1;

/** Screen-position steps shared by the UI kit's transitions (VerticalSlideTransition). */
public final class TransitionHelper {
    private TransitionHelper() {
    }

    /** The view's on-screen position, handed to save (which stores it in the captured values). */
    public static void capturePosition(TransitionValues values, Function1 save) {
        int[] position = new int[2];
        values.view.getLocationOnScreen(position);
        save.invoke(position);
    }

    /** A copy of view drawn in sceneRoot's overlay at the position stored under key. */
    public static View overlayFromValues(Transition transition, View view, ViewGroup sceneRoot, TransitionValues values, String key) {
        Object position = values.values.get(key);
        position.getClass();
        return ReaderUtils.createSaveOverlayView(view, sceneRoot, transition, (int[]) position);
    }
}
