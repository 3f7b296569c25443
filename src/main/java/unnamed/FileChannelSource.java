/*
 * Opens a new read-only FileChannel on file for each call; FileNotFoundException is thrown when
 * the file cannot be opened.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.channels.FileChannel;

public final class FileChannelSource implements ChannelProvider {
    public File file;

    @Override
    public final FileChannel openChannel() throws FileNotFoundException {
        return new FileInputStream(this.file).getChannel();
    }
}
