package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoUtil {

    public static final byte[] EMPTY_BYTES;

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Returns normally when obj is not null. Otherwise it reports through
     * ErrorReporter.nullPointer with str as the message.
     */
    public static void checkNotNull(Object obj, String str) {

        if (obj == null) {

            ErrorReporter.nullPointer(str);
        }

    }

    /**
     * XORs the high and low 32 bits, the same as Long.hashCode. For example, 0x100000001L gives 0.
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

                throw InvalidProtocolBufferException.f();

            } catch (InvalidProtocolBufferException e) {

                throw new IllegalArgumentException(e);

            }

        }

    }

    /**
     * Copies first into a fresh builder, then merges second only when its class matches the
     * builder's default instance. For any other type it reports a failure, and it returns null
     * only if Logger2.fail returns.
     */
    public static androidx.datastore.preferences.protobuf.d mergeMessages(Object first, Object second) {

        androidx.datastore.preferences.protobuf.d message =
                (androidx.datastore.preferences.protobuf.d) (androidx.datastore.preferences.protobuf.a) first;

        MessageBuilder builder = (MessageBuilder) message.d(5);

        // The builder is made mutable before each merge, because mergeInto writes into
        // builder.instance.
        builder.ensureMutable();

        MessageBuilder.mergeInto(builder.instance, message);

        androidx.datastore.preferences.protobuf.a other = (androidx.datastore.preferences.protobuf.a) second;

        if (builder.defaultInstance.getClass().isInstance(other)) {

            androidx.datastore.preferences.protobuf.d otherMessage =
                    (androidx.datastore.preferences.protobuf.d) other;

            builder.ensureMutable();

            MessageBuilder.mergeInto(builder.instance, otherMessage);

            return builder.build();

        } else {

            Logger2.fail("mergeFrom(MessageLite) can only merge messages of the same type.");

            return null;

        }

    }

}
