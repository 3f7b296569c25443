package unnamed;

import android.view.View;

/** Makes the view for a UI-kit element (div), its properties resolved in scope (the kit's view creator). */
public interface BindingDataResolver {
    View create(Node2 div, BindingScope scope);
}
