package unnamed;

import android.content.Intent;

public final class IntentHolder {
    public final Intent intent;
    public final TaskCompleter store = new TaskCompleter();

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }
}
