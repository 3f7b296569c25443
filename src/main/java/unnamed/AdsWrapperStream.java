/*
 * Builder that only passes its source message on to MessageBuilder.
 */
package unnamed;

public final class AdsWrapperStream extends MessageBuilder {

    public AdsWrapperStream(GeneratedMessage source) {
        super(source);
    }
}
