/*
 * Delegates to an array of factories, consulted in array order.
 */
package unnamed;

public final class CompositeMessageFactory implements MessageFactory {
    public MessageFactory[] factories;

    @Override // unnamed.MessageFactory
    public final RawMessageInfo messageInfoFor(Class cls) {
        // The first factory that supports the class wins, even if a later one also does; with
        // none, Unreachable.h gets the message and null is returned if that call returns.
        for (MessageFactory messageFactory : this.factories) {
            if (messageFactory.isSupported(cls)) {
                return messageFactory.messageInfoFor(cls);
            }
        }
        Unreachable.h("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override // unnamed.MessageFactory
    public final boolean isSupported(Class cls) {
        for (MessageFactory messageFactory : this.factories) {
            if (messageFactory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
