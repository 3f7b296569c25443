package unnamed;

import java.util.ArrayList;

public final class CleanupAction extends ListenerAdapter {
    public final byte kind;
    public final Object source;
    public final Object target;

    public CleanupAction(ListenerGroup target, ScopeRecord scope, StateRecord state, AttachedHandler source) {
        super();
        this.kind = 0;
        this.source = source;
        this.target = target;
    }

    public CleanupAction(ListenerGroup target, PendingStore source) {
        super();
        this.kind = 1;
        this.source = source;
        this.target = target;
    }

    public CleanupAction(RootBinding source, KeyedMap target) {
        super();
        this.kind = 2;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onEnd(EventSource item) {
        byte kind = this.kind;
        Object source = this.source;
        Object target = this.target;
        switch (kind) {
            case 0:
                // throws if the handler is missing
                ((AttachedHandler) source).getClass();
                ((ListenerGroup) target).removeListener(this);
                break;
            case 1:
                ((PendingStore) source).entries.clear();
                ((ListenerGroup) target).removeListener(this);
                break;
            default:
                ((ArrayList) ((KeyedMap) target).get(((RootBinding) source).root)).remove(item);
                item.removeListener(this);
        }

    }
}
