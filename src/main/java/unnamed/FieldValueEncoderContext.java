/*
 * Accepts exactly one value for the field in pendingName and forwards it to the owner along with
 * the ignoreDefaults flag, so both must be set before a value is written.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class FieldValueEncoderContext implements JsonValueWriter {
    public final pz5 owner;
    public boolean hasValue = false;
    public boolean ignoreDefaults = false;
    public FieldDescriptor pendingName;

    public FieldValueEncoderContext(pz5 owner) {
        this.owner = owner;
    }

    @Override
    public final JsonValueWriter name(String str) throws IOException {
        // hasValue is set before the write, so any second call to either method throws
        // EncodingException.
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        FieldDescriptor field = this.pendingName;
        boolean skipDefaults = this.ignoreDefaults;
        this.owner.writeString(field, str, skipDefaults);
        return this;
    }

    @Override
    public final JsonValueWriter value(boolean z) throws IOException {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        FieldDescriptor field = this.pendingName;
        boolean skipDefaults = this.ignoreDefaults;
        // Booleans are written as integers: true becomes 1 and false becomes 0.
        this.owner.writeInt(field, z ? 1 : 0, skipDefaults);
        return this;
    }
}
