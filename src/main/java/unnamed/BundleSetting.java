package unnamed;

import android.os.Bundle;

/**
 * The measurement copy's stored default event parameters. The copy records nothing and nothing
 * ever sets them, so they are always empty.
 */
public final class BundleSetting {
    public Bundle getBundle() {
        return new Bundle();
    }
}
