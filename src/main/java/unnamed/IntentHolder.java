/*
 * Pairs an Intent with a new TaskCompletionSource, through whose task a result for that intent can
 * be delivered.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.content.Intent;

public final class IntentHolder {
    public final Intent intent;
    public final TaskCompletionSource store = new TaskCompletionSource();

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }
}
