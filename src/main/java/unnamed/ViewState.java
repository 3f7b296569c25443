/*
 * Plain mutable holder pairing a View with an AttachableView and a DispatchRunnable3.
 */
package unnamed;

import android.view.View;

public final class ViewState {
    public AttachableView controller;
    public View view;
    public DispatchRunnable3 helper;
}
