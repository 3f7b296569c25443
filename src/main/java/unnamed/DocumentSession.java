/*
 * BaseSession subclass that adds nothing; its constructor passes both arguments straight to
 * BaseSession.
 */
package unnamed;

public final class DocumentSession extends BaseSession {
    public DocumentSession(ActionHandler actionHandler, EnumHolder valueHolder) {
        super(actionHandler, valueHolder);
    }
}
