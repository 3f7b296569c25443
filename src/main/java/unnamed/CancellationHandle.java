package unnamed;

import android.os.CancellationSignal;

/**
 * Cancellation state that notifies a listener and a platform
 * {@link CancellationSignal} once; a listener set after cancellation
 * is notified right away.
 */
public final class CancellationHandle {
    public CancellationSignal signal;

    public boolean canceled;

    public androidx.core.os.CancellationSignal.OnCancelListener cancelListener;

    // true while cancel() is calling out to the listener and the signal
    public boolean cancelling;

    public final void cancel() {
        androidx.core.os.CancellationSignal.OnCancelListener listener;
        CancellationSignal cancellationSignal;
        synchronized (this) {
            if (canceled) {
                return;
            }
            canceled = true;
            cancelling = true;
            listener = cancelListener;
            cancellationSignal = signal;
        }
        try {
            if (listener != null) {
                listener.onCancel();
            }
            if (cancellationSignal != null) {
                cancellationSignal.cancel();
            }
        } finally {
            synchronized (this) {
                cancelling = false;
                notifyAll();
            }
        }
    }

    public final void setOnCancelListener(androidx.core.os.CancellationSignal.OnCancelListener listener) {
        synchronized (this) {
            // wait until a running cancel() has finished its callbacks
            while (cancelling) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
            if (cancelListener == listener) {
                return;
            }
            cancelListener = listener;
            if (!canceled || listener == null) {
                return;
            }
        }

        listener.onCancel();
    }
}
