package unnamed;

import android.view.View;

/** Binds a UI-kit element's data (div) to its view within a binding context (the kit's binder). */
public interface VariableBinder {
    void bind(FocusTarget context, View view, Node2 div, StateItem path);
}
