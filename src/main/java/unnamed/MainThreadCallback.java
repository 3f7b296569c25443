package unnamed;

import android.os.Handler;
import android.os.Message;

/** Main-thread message handlers the release build merged; kind 1 runs the posted task (what 1). */
public final class MainThreadCallback implements Handler.Callback {
    public final byte kind;

    public MainThreadCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (this.kind == 1 && message.what == 1) {
            ((PendingTask) message.obj).execute();
            return true;
        }
        return false;
    }
}
