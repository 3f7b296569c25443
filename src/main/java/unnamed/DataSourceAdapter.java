/*
 * Pairs a FlaggedDataSource with its owner. It exposes the source, plus flags that are read
 * straight from that source's flags field on each call.
 */
package unnamed;

public final class DataSourceAdapter extends DataSourceBinding {

    public final FlaggedDataSource dataSource;

    public final SourceOwner owner;

    public DataSourceAdapter(FlaggedDataSource flaggedDataSource, SourceOwner sourceOwner) {
        this.dataSource = flaggedDataSource;
        this.owner = sourceOwner;
    }

    @Override
    public final DataSource getDataSource() {
        return this.dataSource;
    }

    @Override
    public final DataFlags getFlags() {
        return this.dataSource.flags;
    }
}
