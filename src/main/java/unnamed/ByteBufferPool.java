/*
 * Computes a value lazily from an initializer on first request and caches it. It uses
 * double-checked locking on a volatile field, so concurrent callers share one result. The
 * UNINITIALIZED sentinel marks the empty state, and toString checks it so that printing never
 * triggers the computation.
 */
package unnamed;

import java.io.Serializable;

public final class ByteBufferPool implements LazyHolder, Serializable {
    public ResultProvider2 initializer;
    public volatile Object value;
    public final Object lock;

    public ByteBufferPool(ResultProvider2 resultProvider) {
        this.initializer = resultProvider;
        this.value = LazyScopedProvider.UNINITIALIZED;
        this.lock = this;
    }

    @Override 
    public final boolean isInitialized() {
        return this.value != LazyScopedProvider.UNINITIALIZED;
    }

    @Override 
    public final Object getValue() {
        Object obj = this.value;
        if (obj != LazyScopedProvider.UNINITIALIZED) {
            return obj;
        }
        Object result;
        synchronized (lock) {
            // This re-reads the value under the lock, because another thread may have stored it
            // between the unlocked check and acquiring the lock.
            result = this.value;
            if (result == LazyScopedProvider.UNINITIALIZED) {
                ResultProvider2 resultProvider = this.initializer;
                result = resultProvider.invoke();
                this.value = result;
                // The initializer is dropped only after a successful invoke. If invoke throws,
                // value stays UNINITIALIZED and the next call retries.
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
