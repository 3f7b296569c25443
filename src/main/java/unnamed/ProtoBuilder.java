/*
 * Concrete MessageBuilder that passes the given generated message to its parent and adds nothing.
 */
package unnamed;

public final class ProtoBuilder extends MessageBuilder {
    public ProtoBuilder(GeneratedMessage builder) {
        super(builder);
    }
}
