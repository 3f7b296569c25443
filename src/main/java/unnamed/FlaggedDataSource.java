package unnamed;

/** A data source that carries its flags (DataSourceAdapter reads them on each call). */
public final class FlaggedDataSource implements DataSource {
    public final DataFlags flags;

    public FlaggedDataSource(DataFlags flags) {
        this.flags = flags;
    }
}
