package unnamed;

import java.net.URL;

public final class TimedUrlHolder {

    // A lock object or the URL, depending on the constructor used.
    public final Object handle;

    public long lastUsedTime;
    public int count;

    public TimedUrlHolder() {
        super();
        handle = new Object();
        // Long.MIN_VALUE is below any real time value.
        lastUsedTime = Long.MIN_VALUE;
    }

    public TimedUrlHolder(int count, URL url, long lastUsedTime) {
        super();
        this.count = count;
        handle = url;
        this.lastUsedTime = lastUsedTime;
    }
}
