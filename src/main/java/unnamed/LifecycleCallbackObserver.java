/*
 * Lifecycle observer with two behaviours, chosen by which constructor built it. Built from a
 * BackHandlerHolder (mode 0), every resume re-registers the holder's back-press callback with the
 * activity's dispatcher, as long as the holder is enabled. Built from the emoji initializer (mode
 * 1), the first resume posts a BackgroundTask on the main looper with a 500 ms delay and then
 * removes this observer, so it runs once.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;
import androidx.emoji2.text.EmojiCompatInitializer;

public final class LifecycleCallbackObserver implements DefaultLifecycleObserver {
    /**
     * The mode selects the onResume branch, and target holds a BackHandlerHolder in mode 0 or a
     * Lifecycle in mode 1; the casts in onResume depend on that pairing.
     */
    public final byte mode;
    public final Object target;

    public LifecycleCallbackObserver(BackHandlerHolder holder) {
        this.mode = 0;
        this.target = holder;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        byte phase = this.mode;
        switch (phase) {
            case 0:
                BackHandlerHolder holder = (BackHandlerHolder) this.target;
                // When the holder is disabled nothing is registered, and any earlier registration
                // is left as it is.
                if (holder.enabled) {
                    androidx.activity.OnBackPressedCallback callback = (BackPressHandler) holder.callback;
                    // Removing before adding keeps a single registration and makes this callback
                    // the most recently added, so the dispatcher consults it before callbacks
                    // added while the owner was paused.
                    callback.remove();
                    ((AdContext) holder.activity).getOnBackPressedDispatcher().addCallback((LifecycleOwner) holder.owner, callback);
                }
                return;
            // On API 28 and later, createAsync gives a main-thread handler whose messages are
            // asynchronous and are not held back by sync barriers; older versions use a plain
            // main-looper Handler.
            default:
                (Build.VERSION.SDK_INT >= 28 ? HandlerCompat.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper()))
                        .postDelayed(new BackgroundTask((byte) 1), 500L);
                ((Lifecycle) this.target).removeObserver(this);
                return;
        }
    }

    /**
     * The initializer argument is not stored; only the lifecycle is kept, so that onResume can
     * unregister this observer.
     */
    public LifecycleCallbackObserver(EmojiCompatInitializer initializer, Lifecycle lifecycle) {
        this.mode = 1;
        this.target = lifecycle;
    }
}
