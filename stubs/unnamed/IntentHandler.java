// Stand-in for an unidentified library class (the R8 build kept its name out): DispatchRunnable3
// is built with one and an Intent (kind 21) and runs the static handleIntent on the intent alone.
// Nothing in this build creates that kind; the intent is not acted on.
package unnamed;

import android.content.Intent;

public final class IntentHandler {
    private IntentHandler() {
    }

    public static void handleIntent(Intent intent) {
    }
}
