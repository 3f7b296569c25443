package unnamed;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Once a sheet is dismissed, stops its owner's lifecycle from telling the sheet's observer (which
 * would otherwise keep the sheet until the owner is destroyed).
 */
public final class SheetObserverRemover implements DialogInterface.OnDismissListener {
    public final LifecycleOwner owner;
    public final LifecycleObserver observer;

    public SheetObserverRemover(LifecycleOwner owner, LifecycleObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
