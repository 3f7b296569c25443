package unnamed;

/** Worker task of the measurement copy; kind 29: triggers are available, so retry the queue. */
public final class TriggerEvent implements Runnable {
    public final byte kind;
    public Object target;

    public TriggerEvent(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ScopeOwner scope = ((AppController) target).scopeOwner;
        if (scope != null) {
            scope.registerNextTrigger();
        }
    }
}
