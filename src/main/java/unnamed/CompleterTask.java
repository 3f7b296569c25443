/*
 * Runs a task and reports its outcome to the completer in holder, with kind choosing the policy
 * for success and failure.
 */
package unnamed;

public final class CompleterTask implements Runnable {
    public final byte kind;
    public final Runnable task;
    public final JsonContext holder;

    public CompleterTask(Runnable r, JsonContext nc, byte kind) {
        this.kind = kind;
        this.task = r;
        this.holder = nc;
    }

    @Override
    public void run() {
        switch (kind) {
            // Kind 0 records the failure and then rethrows it, so the executing thread also sees
            // it. A success sets no result.
            case 0: {
                try {
                    task.run();
                } catch (Exception ex) {
                    ((Completer) holder.completer).setException(ex);
                    throw ex;
                }
                return;
            }
            // Kind 1 records the failure and swallows it.
            case 1: {
                try {
                    task.run();
                } catch (Exception ex) {
                    ((Completer) holder.completer).setException(ex);
                }
                return;
            }
            // Every other kind also completes with a null result when the task returns normally.
            default: {
                CompletableBase completer = (Completer) holder.completer;
                try {
                    task.run();
                    completer.set(null);
                } catch (Exception ex) {
                    completer.setException(ex);
                }
                return;
            }
        }
    }
}
