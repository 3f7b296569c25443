/*
 * Runs a stored action in a way chosen by the mode byte. Modes 0 to 2 invoke it at once. Mode 4
 * hands it to je.b, and any mode above 4 to pe.b.
 */
package unnamed;

public final class ModeDispatchRunnable implements Runnable {
    public final ResultProvider2 action;
    public final byte mode;

    public ModeDispatchRunnable(ResultProvider2 action, byte mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte mode = this.mode;
        ResultProvider2 action = this.action;
        switch (mode) {
            case 0:
                action.invoke();
                return;
            case 1:
                action.invoke();
                return;
            case 2:
                action.invoke();
                return;
            case 3:
                // Mode 3 clears ActivityAnimator.pending first. It then runs the action only when
                // no welcome ad is showing and no welcome dialog exists; otherwise it queues the
                // action in WelcomeAdManager.pendingTasks.
                ActivityAnimator.pending = false;
                if (!WelcomeAdManager.adShowing && WelcomeAdManager.welcomeDialog == null) {
                    action.invoke();
                    return;
                } else {
                    WelcomeAdManager.pendingTasks.add(action);
                    return;
                }
            case 4:
                com.yandex.mobile.ads.impl.je.b(action);
                return;
            default:
                com.yandex.mobile.ads.impl.pe.b(action);
                return;
        }
    }
}
