/*
 * Protobuf helpers: a null check that reports through ErrorReporter, a hash for long values, and
 * mergeMessages. mergeMessages gets a builder from the first message, merges the first and then
 * the second message into it, and builds the result.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoUtil {

    /**
     * One shared empty array, so callers need not allocate their own.
     */
    public static final byte[] EMPTY_BYTES;

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Does nothing when obj is non-null. When it is null, str is passed to
     * ErrorReporter.nullPointer.
     */
    public static void checkNotNull(Object obj, String str) {

        if (obj == null) {

            ErrorReporter.nullPointer(str);
        }

    }

    /**
     * Folds the high 32 bits into the low ones, as Long.hashCode does. Example: 1L<<32 gives 1,
     * and 0x100000001L gives 0.
     */
    public static int hashLong(long data) {
        return (int) (data ^ (data >>> 32));
    }

    static {

        Charset.forName("ISO-8859-1");

        EMPTY_BYTES = new byte[0];

        ByteBuffer.wrap(EMPTY_BYTES);

        int i = 0 + 0;

        if (i > Integer.MAX_VALUE) {

            try {

                throw LibraryInternals.truncatedMessage();

            } catch (InvalidProtocolBufferException e) {

                throw new IllegalArgumentException(e);

            }

        }

    }

    public static GeneratedMessage mergeMessages(Object first, Object second) {

        GeneratedMessage message =
                (GeneratedMessage) (GeneratedMessage) first;

        MessageBuilder builder = (MessageBuilder) message.dynamicMethod(5);

        // The builder is made mutable before each merge, because mergeInto writes into
        // builder.message.
        builder.ensureMutable();

        // The first message is merged before the second, so the second's values are applied last.
        MessageBuilder.mergeInto(builder.message, message);

        GeneratedMessage other = (GeneratedMessage) second;

        // The second message must be an instance of the builder's default instance class.
        // Otherwise Logger2.fail is called, and null is returned if it returns.
        if (builder.defaultInstance.getClass().isInstance(other)) {

            GeneratedMessage otherMessage =
                    (GeneratedMessage) other;

            builder.ensureMutable();

            MessageBuilder.mergeInto(builder.message, otherMessage);

            return builder.build();

        } else {

            Logger2.fail("mergeFrom(MessageLite) can only merge messages of the same type.");

            return null;

        }

    }

}
