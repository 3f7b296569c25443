/*
 * Runnable that carries a one-byte action code and, when run, calls the matching step on its
 * package handler. One class can therefore queue several different handler tasks.
 */
package unnamed;

import com.adjust.sdk.PackageHandler;

public final class PackageHandlerRunnable implements Runnable {

    public final byte action;
    public final PackageHandler handler;

    public PackageHandlerRunnable(PackageHandler packageHandler, byte b) {
        this.action = b;
        this.handler = packageHandler;
    }

    @Override
    public final void run() {
        byte b = this.action;
        PackageHandler packageHandler = this.handler;
        // Code 0 calls initI, 1 calls sendFirstI and 3 calls flushI. Code 2 and every other value
        // resume sending.
        switch (b) {
            case 0:
                packageHandler.initI();
                return;
            case 1:
                packageHandler.sendFirstI();
                return;
            case 2:
                // Case 2 and the default differ only in the log message. Both clear isSending
                // before calling sendFirstPackage again.
                packageHandler.logger.verbose("Package handler can send");
                packageHandler.isSending.set(false);
                packageHandler.sendFirstPackage();
                return;
            case 3:
                packageHandler.flushI();
                return;
            default:
                packageHandler.logger.verbose("Package handler finished waiting to continue");
                packageHandler.isSending.set(false);
                packageHandler.sendFirstPackage();
                return;
        }
    }
}
