/*
 * Wraps a protobuf message together with a kind byte. getMessage and clone both switch on kind,
 * but every branch gives the same result: the wrapped message or copyBuilder().
 */
package unnamed;

public final class KindedMessageWrapper extends LiteMessageBase implements ProtoHolder {

    /**
     * Used only by the two switches, and no branch depends on its value.
     */
    public final byte kind;

    public KindedMessageWrapper(com.google.crypto.tink.shaded.protobuf.d message, byte kind) {
        super(message);

        this.kind = kind;
    }

    @Override
    public com.google.crypto.tink.shaded.protobuf.d getMessage() {

        // All four cases and the default return the same field, so any kind value behaves the same
        // way.
        switch (kind) {

            case 0: {

                return message;

            }

            case 1: {

                return message;

            }

            case 2: {

                return message;

            }

            case 3: {

                return message;

            }

            default: {

                return message;

            }

        }

    }

    @Override
    public Object clone() {

        // Each branch returns copyBuilder(), whatever the kind.
        switch (kind) {

            case 0: {

                return copyBuilder();

            }

            case 1: {

                return copyBuilder();

            }

            case 2: {

                return copyBuilder();

            }

            case 3: {

                return copyBuilder();

            }

            default: {

                return copyBuilder();

            }

        }

    }

}
