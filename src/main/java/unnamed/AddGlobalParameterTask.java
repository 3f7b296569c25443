/*
 * Runnable that adds one global key/value parameter to an ActivityHandler when it runs. Kind 0
 * sends the pair to addGlobalCallbackParameterI, and any other kind sends it to
 * addGlobalPartnerParameterI. All inputs are fixed at construction, so the task can be queued and
 * run later, for example on the handler's own thread.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;

public final class AddGlobalParameterTask implements Runnable {
    public final byte kind;
    public final ActivityHandler handler;
    public final String key;
    public final String value;

    public AddGlobalParameterTask(ActivityHandler handler, String key, String value, byte kind) {
        this.kind = kind;
        this.handler = handler;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        String value = this.value;
        String key = this.key;
        ActivityHandler handler = this.handler;

        // Only 0 is tested, so any nonzero kind, for example 1 or 7, counts as a partner
        // parameter.
        switch (kind) {
            case 0:
                handler.addGlobalCallbackParameterI(key, value);
                break;
            default:
                handler.addGlobalPartnerParameterI(key, value);
                break;
        }
    }
}
