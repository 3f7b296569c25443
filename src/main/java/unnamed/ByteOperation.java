/*
 * DelegateBase subtype that only passes its mode byte to its superclass.
 */
package unnamed;

public final class ByteOperation extends DelegateBase {
    public ByteOperation(byte mode) {
        super(mode);
    }
}
