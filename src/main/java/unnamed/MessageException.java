/*
 * Exception that only passes its message string to its superclass constructor.
 */
package unnamed;

public final class MessageException extends dramerex.z4 {
    public MessageException(String str) {
        super(str);
    }
}
