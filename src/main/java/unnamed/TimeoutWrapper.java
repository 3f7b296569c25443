package unnamed;

/**
 * A watched timeout that wraps sinks and sources so each of their calls runs under it (the okio
 * copy's AsyncTimeout.sink/source, kept beside TimeoutGuard): IoUtils guards socket streams so.
 */
public class TimeoutWrapper extends TimeoutGuard {
    public final DataSink sink(DataSink sink) {
        return new OutputStreamSink(this, sink);
    }

    public final StreamSource source(StreamSource source) {
        return new TimeoutSource(this, source);
    }
}
