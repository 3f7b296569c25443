/*
 * Stores one remote-config container as a UTF-8 JSON file under the app's files directory, where
 * openFileOutput also places it, so write and read address the same file. Both methods are
 * synchronized on the instance, so a read never runs during a write through the same storage.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Keeps one remote-config container as a JSON file in the app's files directory. */
public final class ConfigFileStorage {
    public final Context context;
    public final String fileName;

    public ConfigFileStorage(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /** The stored container, or null when nothing was stored yet. */
    public synchronized ConfigContainer read() throws IOException, JSONException {
        File file = new File(this.context.getFilesDir(), this.fileName);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file's length at this moment, and the loop stops at end
            // of stream, so a file that shrank is decoded from only the bytes actually read.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // An empty file decodes to "", which is not a JSON object, so the JSONObject
            // constructor throws JSONException instead of returning an empty container.
            return new ConfigContainer(new JSONObject(new String(bytes, 0, read, StandardCharsets.UTF_8)));
        }
    }

    public synchronized void write(ConfigContainer config) throws IOException {
        // MODE_PRIVATE replaces any earlier contents, so the file holds only the latest container.
        try (FileOutputStream out = this.context.openFileOutput(this.fileName, Context.MODE_PRIVATE)) {
            out.write(config.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
