/*
 * Reads one config setting for the current app id into a shared AtomicReference, then wakes a
 * thread waiting on that reference's monitor. caseId 0 reads PRIMARY_SETTING through readValue.
 * Any other caseId reads SECONDARY_SETTING through readEntry.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncResultTask implements Runnable {
    public final byte caseId;
    public final ScopeOwner owner;
    public final AtomicReference result;

    public SyncResultTask(ScopeOwner scopeOwner, AtomicReference atomicReference, byte b) {
        this.caseId = b;
        this.result = atomicReference;
        this.owner = scopeOwner;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                // Both the set and the notify happen while holding the reference's monitor, as
                // notify requires. The catch block notifies before rethrowing, so a waiting thread
                // is still woken when the read fails, and the reference keeps its previous value.
                synchronized (this.result) {
                    try {
                        AtomicReference atomicReference = this.result;
                        AppController appController = (AppController) this.owner.host;
                        atomicReference.set(appController.config.readValue(appController.getAppMetadata().getAppId(), ConfigKey.PRIMARY_SETTING));
                    } catch (Throwable th) {
                        this.result.notify();
                        throw th;
                    }
                    this.result.notify();
                }
                return;
            default:
                synchronized (this.result) {
                    try {
                        AtomicReference atomicReference2 = this.result;
                        AppController appController2 = (AppController) this.owner.host;
                        atomicReference2.set(appController2.config.readEntry(appController2.getAppMetadata().getAppId(), ConfigKey.SECONDARY_SETTING));
                    } catch (Throwable th2) {
                        this.result.notify();
                        throw th2;
                    }
                    this.result.notify();
                }
                return;
        }
    }
}
