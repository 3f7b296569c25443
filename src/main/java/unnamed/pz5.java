/*
 * Turns objects into protobuf bytes on an OutputStream. add(Object) routes each value by its
 * runtime type to the typed add methods, which write a key and then the payload. Nested messages
 * and inline objects go to the ObjectEncoder registered for their class, which calls back into
 * this same context.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

/**
 * The bundled Firebase encoders copy's protobuf writer (ProtobufDataEncoderContext): each field
 * goes out under the tag of its ProtoField property, as protobuf wire data. Zero, false and
 * empty values are left out, as proto3 does; a message field is written whole into a scratch
 * buffer first, so its length can lead it. Fields are known by descriptor only: the by-name
 * forms and nested() are refused, as in the library.
 */
public final class pz5 implements ObjectEncoderContext {
    /**
     * The current destination; add(Object) points it at a scratch buffer while a nested message
     * encodes, and each level restores its parent's.
     */
    private OutputStream out;
    /**
     * Looked up by exact runtime class, so a subclass with no entry of its own throws.
     */
    private final Map objectEncoders;
    private final Map valueEncoders;

    public pz5(OutputStream out, Map objectEncoders, Map valueEncoders) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }

    /**
     * Read on every tagged write, so a descriptor without a ProtoField fails only once a
     * non-default value reaches it.
     */
    private static ProtoField field(FieldDescriptor descriptor) {
        ProtoField protoField = descriptor.getProperty(ProtoField.class);
        if (protoField == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return protoField;
    }

    /**
     * Seven bits per byte, low group first, with the high bit set on all but the last: 300 becomes
     * 0xAC 0x02, and a negative long takes ten bytes.
     */
    private void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    /**
     * The key is the tag shifted left three bits, or'd with the wire type: tag 1 with wire type 2
     * gives 0x0A.
     */
    private void writeTag(FieldDescriptor descriptor, int wireType) throws IOException {
        writeVarint((field(descriptor).tag() << 3) | wireType);
    }

    private void writeFixed(long value, int bytes) throws IOException {
        for (int i = 0; i < bytes; i++) {
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    private void writeBytes(FieldDescriptor descriptor, byte[] bytes) throws IOException {
        // An empty string or array writes nothing at all, not even its tag.
        if (bytes.length == 0) {
            return;
        }
        writeTag(descriptor, 2);
        writeVarint(bytes.length);
        out.write(bytes);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor descriptor, Object value) throws IOException {
        if (value == null) {
            return this;
        }
        // The length prefix counts UTF-8 bytes, not chars: "é" is two bytes.
        if (value instanceof CharSequence) {
            writeBytes(descriptor, value.toString().getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof Collection) {
            for (Object element : (Collection) value) {
                add(descriptor, element);
            }
        } else if (value instanceof Double) {
            add(descriptor, ((Double) value).doubleValue());
        } else if (value instanceof Float) {
            add(descriptor, ((Float) value).floatValue());
        } else if (value instanceof Number) {
            add(descriptor, ((Number) value).longValue());
        } else if (value instanceof Boolean) {
            add(descriptor, ((Boolean) value).booleanValue());
        } else if (value instanceof byte[]) {
            writeBytes(descriptor, (byte[]) value);
        } else {
            ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(value.getClass());
            if (encoder == null) {
                throw new EncodingException("No encoder for " + value.getClass());
            }
            // The message is written into a scratch buffer so its length can go first.
            OutputStream saved = out;
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            out = message;
            // The finally block restores out even when the encoder throws, so later writes don't
            // land in the abandoned buffer.
            try {
                encoder.encode(value, this);
            } finally {
                out = saved;
            }
            // Unlike an empty string, an empty message is still written, as its tag followed by
            // length 0.
            writeTag(descriptor, 2);
            writeVarint(message.size());
            message.writeTo(out);
        }
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor descriptor, float value) throws IOException {
        // -0.0f equals 0.0f and is left out, while NaN is written; wire type 5 means four fixed
        // bytes.
        if (value != 0.0f) {
            writeTag(descriptor, 5);
            writeFixed(Float.floatToRawIntBits(value), 4);
        }
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor descriptor, double value) throws IOException {
        // Wire type 1 means eight fixed bytes; -0.0 is left out, as 0.0 is.
        if (value != 0.0d) {
            writeTag(descriptor, 1);
            writeFixed(Double.doubleToRawLongBits(value), 8);
        }
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor descriptor, int value) throws IOException {
        // Widening keeps the sign, so -1 under DEFAULT becomes a ten-byte varint.
        return add(descriptor, (long) value);
    }

    /** DEFAULT is a plain varint, SIGNED a zigzag varint and FIXED eight little-endian bytes. */
    @Override
    public ObjectEncoderContext add(FieldDescriptor descriptor, long value) throws IOException {
        if (value == 0L) {
            return this;
        }
        PurchaseValueMode mode = field(descriptor).intEncoding();
        if (mode == PurchaseValueMode.FIXED) {
            writeTag(descriptor, 1);
            writeFixed(value, 8);
        } else {
            writeTag(descriptor, 0);
            // Zigzag maps -1 to 1, 1 to 2 and -2 to 3, so small negatives stay short.
            writeVarint(mode == PurchaseValueMode.SIGNED ? (value << 1) ^ (value >> 63) : value);
        }
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor descriptor, boolean value) throws IOException {
        // The bool follows the field's int encoding: true is varint 1, varint 2 under SIGNED, or
        // eight bytes under FIXED.
        return add(descriptor, value ? 1L : 0L);
    }

    @Override
    public ObjectEncoderContext add(String name, Object value) throws IOException {
        // The by-name forms wrap the name with FieldDescriptor.of; null or zero values return
        // before field() is asked for the ProtoField.
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, double value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, int value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, long value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, boolean value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    /**
     * The single-value context's writes (FieldValueEncoderContext). This writer leaves zero and
     * empty values out everywhere, so skipDefaults changes nothing here.
     */
    public void writeString(FieldDescriptor descriptor, String value, boolean skipDefaults) throws IOException {
        // A null or empty string writes nothing.
        add(descriptor, value);
    }

    public void writeInt(FieldDescriptor descriptor, int value, boolean skipDefaults) throws IOException {
        add(descriptor, value);
    }

    /** The object's own fields go out here, with no tag or length of their own. */
    @Override
    public ObjectEncoderContext inline(Object value) throws IOException {
        if (value == null) {
            return this;
        }
        ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(value.getClass());
        if (encoder == null) {
            throw new EncodingException("No encoder for " + value.getClass());
        }
        // The encoder writes straight to the current out, so these fields merge into whatever
        // message is being built.
        encoder.encode(value, this);
        return this;
    }

    @Override
    public ObjectEncoderContext nested(String name) {
        throw new EncodingException("nested() is not implemented for protobuf encoding.");
    }

    @Override
    public ObjectEncoderContext nested(FieldDescriptor descriptor) {
        throw new EncodingException("nested() is not implemented for protobuf encoding.");
    }
}
