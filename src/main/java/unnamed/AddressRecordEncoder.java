/*
 * Encodes a record for the Firebase encoders by writing its name, code and address fields, in that
 * order, under three fixed field descriptors. The shared INSTANCE holds no state.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AddressRecordEncoder implements ObjectEncoder {

    public static final AddressRecordEncoder INSTANCE = new AddressRecordEncoder();

    public static final FieldDescriptor NAME_KEY = FieldDescriptor.of("name");

    public static final FieldDescriptor CODE_KEY = FieldDescriptor.of("code");

    public static final FieldDescriptor ADDRESS_KEY = FieldDescriptor.of("address");

    @Override
    public final void encode(Object subject, Object writer) throws IOException {
        // subject must be a Signal, because every field is read through that cast. Any other type
        // throws ClassCastException.
        AddressSource address = (AddressSource) subject;
        ObjectEncoderContext writer2 = (ObjectEncoderContext) writer;


        String name = ((Signal) address).name;
        writer2.add(NAME_KEY, name);

        String code = ((Signal) address).code;
        writer2.add(CODE_KEY, code);

        writer2.add(ADDRESS_KEY, ((Signal) address).address);

    }

}
