package unnamed;

/**
 * The image loader copy's memoizing supplier: the wrapped supplier is asked once, on the first
 * get(), and its value (the ConnectivityManager, the connectivity state) is kept.
 */
public final class ConnectivityManagerProvider {
    private ValueSupplier source;
    private volatile Object value;

    public ConnectivityManagerProvider(ValueSupplier source) {
        this.source = source;
    }

    public Object get() {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    this.value = this.source.get2();
                    this.source = null;
                }
            }
        }
        return this.value;
    }
}
