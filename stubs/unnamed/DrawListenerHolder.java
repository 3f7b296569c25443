package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * Stand-in for the performance SDK's first-draw listener: the view it watches and its shared
 * state (released once the first draw is seen, the callbacks waiting for it). It records nothing.
 */
public class DrawListenerHolder implements ViewTreeObserver.OnDrawListener {
    public View view;
    public final State state = new State();

    @Override
    public void onDraw() {
    }

    public static final class State {
        public boolean released;
        public final ArrayList<Object> listeners = new ArrayList<>();
    }
}
