/*
 * Descriptor subclass that only passes its message string to the base constructor.
 */
package unnamed;

public final class MessageException2 extends Descriptor {
    public MessageException2(String str) {
        super(str);
    }
}
