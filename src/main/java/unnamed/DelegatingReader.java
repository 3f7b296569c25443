/*
 * Adds nothing to MessageBuilder; it only forwards the host message to it.
 */
package unnamed;

public final class DelegatingReader extends MessageBuilder {

    public DelegatingReader(GeneratedMessage host) {
        super(host);
    }

}
