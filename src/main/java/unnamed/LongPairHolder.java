package unnamed;

/** Two size values of a MeasuredView, as DimensionUpdater writes them. */
public final class LongPairHolder {
    public long first;
    public long second;
}
