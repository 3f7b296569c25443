package unnamed;

/**
 * Stands in for the Play services dynamite loader's thread ("GmsDynamite"): it only waits, so its
 * context class loader stays reachable for SharedHelpers.getDynamiteClassLoader.
 */
public final class ep extends Thread {
    public ep(ThreadGroup group, String name) {
        super(group, name);
    }

    @Override
    public void run() {
        synchronized (this) {
            while (true) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
