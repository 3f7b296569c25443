/*
 * Registers the ChaCha20Poly1305 parameter and key serialization entries and converts between
 * output prefix variants and Tink's proto OutputPrefixType. The static block builds two serializer
 * entries keyed by class and two parser entries keyed by the shared type URL bytes, each with its
 * own Logger2. The conversion methods cover the TINK, CRUNCHY and RAW variants.
 */
package unnamed;

import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.util.Bytes;

import java.security.GeneralSecurityException;

public abstract class OutputPrefixConverter {

    // Serializers and parsers for the ChaCha20Poly1305 key type
    static {
        // Both parser entries share this type URL in byte form.
        final Bytes typeUrl = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");

        Class<ChaCha20Poly1305Parameters> class2 = ChaCha20Poly1305Parameters.class;
        Logger2 logger1 = new Logger2((byte) 17);

        chaCha20Poly1305Serializer = new ParameterSerializerEntry(class2, logger1);

        Logger2 logger = new Logger2((byte) 18);
        chaCha20Poly1305Parser = new ParameterParserEntry(typeUrl, logger);

        Class<ChaCha20Poly1305Key> class1 = ChaCha20Poly1305Key.class;
        Logger2 logger2 = new Logger2((byte) 19);
        chaCha20Poly1305KeyTemplate = new KeySerializerEntry(class1, logger2);


        Logger2 logger4 = new Logger2((byte) 20);
        chaCha20Poly1305KeyParser = new KeyParserEntry(typeUrl, logger4);
    }

    /**
     * Assigned in the static block above; Java lets that block assign these blank finals before
     * their declarations because they have no initializers.
     */
    public static final ParameterSerializerEntry chaCha20Poly1305Serializer;
    public static final ParameterParserEntry chaCha20Poly1305Parser;
    public static final KeySerializerEntry chaCha20Poly1305KeyTemplate;
    public static final KeyParserEntry chaCha20Poly1305KeyParser;

    public static OutputPrefixType toProtoOutputPrefix(QueryParams variant) {
        // Variants are compared by identity with the three constants. Any other variant goes to
        // ThrowHelper.fail with the message, and null is returned only if that call returns.
        if (QueryParams.TINK == variant) {
            return OutputPrefixType.TINK;
        }
        if (QueryParams.CRUNCHY == variant) {
            return OutputPrefixType.CRUNCHY;
        }
        if (QueryParams.RAW == variant) {
            return OutputPrefixType.RAW;
        }
        ThrowHelper.fail(variant, "Unable to serialize variant: ");
        return null;
    }

    public static QueryParams fromProtoOutputPrefix(OutputPrefixType prefixType) throws GeneralSecurityException {
        // Ordinals 2 and 4 both map to the crunchy variant.
        switch (prefixType.ordinal()) {
            case 1:
                return QueryParams.TINK;
            case 2:
            case 4:
                return QueryParams.CRUNCHY;
            case 3:
                return QueryParams.RAW;
            default:
                // Any other ordinal fails, with the prefix type's proto number in the message.
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
        }
    }
}
