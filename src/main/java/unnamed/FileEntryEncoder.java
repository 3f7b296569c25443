/*
 * Firebase ObjectEncoder for file entries that writes an entry's filename and contents under the
 * fields "filename" and "contents".
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FileEntryEncoder implements ObjectEncoder {
    public static final FileEntryEncoder INSTANCE = new FileEntryEncoder();
    public static final FieldDescriptor FILENAME = FieldDescriptor.of("filename");
    public static final FieldDescriptor CONTENTS = FieldDescriptor.of("contents");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast unchecked, and the entry must also be a FileEntryValue,
        // otherwise a ClassCastException is thrown.
        FileEntry fileEntry = (FileEntry) obj;
        ObjectEncoderContext recordWriter = (ObjectEncoderContext) obj2;
        String filename = ((FileEntryValue) fileEntry).filename;
        recordWriter.add(FILENAME, filename);
        byte[] contents = ((FileEntryValue) fileEntry).contents;
        recordWriter.add(CONTENTS, contents);
    }
}
