/*
 * A Runnable that defers one of two actions, chosen by kind. Each constructor packs its arguments
 * into the same generic fields, and run unpacks them with casts that match that constructor.
 */
package unnamed;

public final class DeferredTask implements Runnable {
    // Selects which constructor's action run() performs.
    public final byte kind;
    public final InitializableComponent target;
    public final Object arg0;
    public final long arg1;
    public final boolean arg2;
    public final Object arg3;

    public DeferredTask(ScopeOwner owner, Callback2 entry, long timestamp, boolean arg2, Callback2 cb) {
        // Kind 0 stores the owner, the entry, the timestamp, the flag and the replacement
        // callback.
        this.kind = 0;
        this.target = owner;
        this.arg0 = entry;
        this.arg1 = timestamp;
        this.arg2 = arg2;
        this.arg3 = cb;
    }

    public DeferredTask(Transfer transfer, FileRecord oldFile, FileRecord newFile, long transferId, boolean shouldRemove) {
        this.kind = 1;
        this.target = transfer;
        this.arg0 = oldFile;
        this.arg1 = transferId;
        this.arg2 = shouldRemove;
        // newFile sits in arg3, and run passes arg0 then arg3, so move still receives the old file
        // before the new one.
        this.arg3 = newFile;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ScopeOwner owner = (ScopeOwner) target;
                Callback2 entry = (Callback2) arg0;
                owner.attach(entry);
                // The order is fixed: the entry is attached first, then updated with a constant
                // false before arg2, then replaced by the callback in arg3.
                ScopeOwner.update(owner, entry, arg1, false, arg2);
                ScopeOwner.replace(owner, entry, (Callback2) arg3);
                return;
            }
            // Any kind other than 0 is treated as a Transfer move.
            default: {
                ((Transfer) target).move((FileRecord) arg0, (FileRecord) arg3, arg1, arg2, null);
                return;
            }
        }
    }

}
