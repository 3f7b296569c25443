package unnamed;

import android.app.Dialog;

/**
 * The last step of a prepared sheet: shows it. runIfNotDestroyed runs it only while the owning
 * activity is alive, so a sheet is never shown over a finished screen.
 */
public final class DismissRunnable implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Dialog dialog;

    public DismissRunnable(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object owner) {
        dialog.show();
        return kotlin.Unit.INSTANCE;
    }
}
