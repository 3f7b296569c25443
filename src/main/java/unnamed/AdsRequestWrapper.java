/*
 * Builder that only hands the given generated message to MessageBuilder's constructor.
 */
package unnamed;

public final class AdsRequestWrapper extends MessageBuilder {
    public AdsRequestWrapper(GeneratedMessage rp0) {
        super(rp0);
    }
}
