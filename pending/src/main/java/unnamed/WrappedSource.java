package unnamed;

public final class WrappedSource extends SourceHolder {

    public final ContentSource source;

    public WrappedSource(ContentSource source) {
        this.source = source;
    }
}
