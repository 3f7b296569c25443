/*
 * ViewRenderer that renders nothing. It supports no custom type and returns a shared empty preload
 * result. createView throws UnsupportedOperationException once its arguments pass the null checks,
 * and binding and release do nothing beyond a null check.
 */
package unnamed;

import android.view.View;

public final class EmptyViewFactory implements ViewRenderer {
    @Override
    public final View createView(ViewModelHolder cubeView, AttachableView cubeLayoutView, BindingScope bindingContext, StateItem state) {
        cubeView.getClass();
        cubeLayoutView.getClass();
        bindingContext.getClass();
        state.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isCustomTypeSupported(String customType) {
        customType.getClass();
        return false;
    }

    @Override
    public final PreloadResult preload(ViewModelHolder cubePanel, PreloadCallback preloadCallback) {
        return GeometryAdapter.EMPTY_RESULT;
    }

    @Override
    public final void bindView(View view, ViewModelHolder updateSource, AttachableView cubePanel, BindingScope bindingContext, StateItem state) {
        // Only bindingContext is null-checked, and the view and the other arguments are ignored.
        bindingContext.getClass();
    }

    @Override
    public final void release(View view, ViewModelHolder updateSource) {
    }
}
