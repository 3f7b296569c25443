package unnamed;

import java.io.IOException;
import java.nio.channels.FileChannel;

/** A source of file channels (FileChannelSource opens one per call; the caller closes it). */
public interface ChannelProvider {
    FileChannel openChannel() throws IOException;
}
