// Stand-in for the R8-renamed Firebase cloud message: the intent that delivered a message.
package unnamed;

import android.content.Intent;

public final class nj0 {
    public final Intent intent;

    public nj0(Intent intent) {
        this.intent = intent;
    }
}
