package unnamed;

import androidx.activity.OnBackPressedCallback;

/** Swallows the back press while the splash screen is up; the splash leaves on its own. */
public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
