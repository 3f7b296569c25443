/*
 * MessageBuilder subclass that only passes its GeneratedMessage to the superclass.
 */
package unnamed;

public final class ProxyWrapper2 extends MessageBuilder
{
    public ProxyWrapper2(final GeneratedMessage viewHost) {
        super(viewHost);
    }
}
