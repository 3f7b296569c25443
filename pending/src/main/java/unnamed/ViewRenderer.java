package unnamed;

import android.view.View;

public interface ViewRenderer {
    DefaultRenderer DEFAULT_RENDERER = new DefaultRenderer();

    /**
     * Does no work and returns the shared GeometryAdapter.EMPTY. The callback is never invoked.
     */
    default PreloadResult preload(ViewModelHolder viewModelHolder, PreloadCallback preloadCallback) {
        PreloadResult result = GeometryAdapter.EMPTY;
        return result;
    }

    void bindView(View view, ViewModelHolder data, ErrorCallback callback, ActionResolver parent, BindingScope resolver);

    View createView(ViewModelHolder data, ErrorCallback callback, ActionResolver parent, BindingScope resolver);

    boolean isCustomTypeSupported(String type);

    void release(View view, ViewModelHolder viewModelHolder);
}
