package unnamed;

import java.io.Closeable;

/** A compiled SQL statement's bind slots (indexes start at 1), as a query binds its arguments. */
public interface Event extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
