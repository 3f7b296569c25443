package unnamed;

import androidx.collection.ArrayMap;

/**
 * The UI kit's state manager (Div2Component.getStateManager): under lock, store keeps each root
 * view's chosen states (temporary too) and cache the lasting ones by (tag, path).
 * GalleryCursorLoader.bindStates writes both.
 */
public final class StateManager {
    public final ArrayMap lock = new ArrayMap();
    public final ComponentStore store;
    public final ElementStore cache;

    public StateManager(ComponentStore store, ElementStore cache) {
        this.store = store;
        this.cache = cache;
    }
}
