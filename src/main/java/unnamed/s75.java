package unnamed;

import java.util.ArrayDeque;

/**
 * The key of the bundled Glide copy's model cache (R8 name s75, ModelCache.ModelKey): a model at
 * size 0x0, compared by model. Keys are reused through the pool b.
 */
public final class s75 {
    public static final ArrayDeque b = new ArrayDeque(0);
    public Object model;

    /** A key for the model, from the pool when one is free. */
    public static s75 a(Object model) {
        s75 key;
        synchronized (b) {
            key = (s75) b.poll();
        }
        if (key == null) {
            key = new s75();
        }
        key.model = model;
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s75 && this.model.equals(((s75) other).model);
    }

    @Override
    public int hashCode() {
        return this.model.hashCode();
    }
}
