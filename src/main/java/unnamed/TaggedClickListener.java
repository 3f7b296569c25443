package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listeners that wrap another listener, chosen by kind (the release build merged them; only
 * kind 9 is called). Kind 9: AppUtils.setSafeClickListener; a second tap within the single-click
 * interval of the last accepted one is dropped, so a double tap does not open a screen twice.
 */
public final class TaggedClickListener implements View.OnClickListener {
    public final View.OnClickListener listener;
    public final View view;
    public final byte kind;
    // The interval of CoroutineLauncher.setOnSingleClickListener.
    private static final long INTERVAL_MS = 600L;
    private long lastClick;

    public TaggedClickListener(View.OnClickListener listener, View view, byte kind) {
        this.listener = listener;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        long now = SystemClock.elapsedRealtime();
        if (now - this.lastClick < INTERVAL_MS) {
            return;
        }
        this.lastClick = now;
        this.listener.onClick(this.view);
    }
}
