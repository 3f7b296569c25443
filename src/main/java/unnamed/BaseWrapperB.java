/*
 * Final builder that adds nothing of its own and passes its message straight to MessageBuilder.
 */
package unnamed;

public final class BaseWrapperB extends MessageBuilder {
    public BaseWrapperB(GeneratedMessage rp0) {
        super(rp0);
    }
}
