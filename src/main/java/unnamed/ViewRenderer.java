/*
 * Contract for rendering custom views. Implementations report which custom types they support,
 * create and bind views from model data within a binding scope, and release them; preloading is
 * optional.
 */
package unnamed;

import android.view.View;

public interface ViewRenderer {
    /**
     * Shared default implementation exposed as an interface constant.
     */
    EmptyViewFactory DEFAULT_RENDERER = new EmptyViewFactory();

    /**
     * Does no work and returns the shared GeometryAdapter.EMPTY_RESULT. The callback is never invoked.
     */
    default PreloadResult preload(ViewModelHolder viewModelHolder, PreloadCallback preloadCallback) {
        PreloadResult result = GeometryAdapter.EMPTY_RESULT;
        return result;
    }

    void bindView(View view, ViewModelHolder data, AttachableView divView, BindingScope resolver, StateItem path);

    View createView(ViewModelHolder data, AttachableView divView, BindingScope resolver, StateItem path);

    boolean isCustomTypeSupported(String type);

    void release(View view, ViewModelHolder viewModelHolder);
}
