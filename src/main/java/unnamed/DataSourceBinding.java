package unnamed;

/** The base DataSourceAdapter extends: a data source and its flags (nothing else names it). */
public abstract class DataSourceBinding {
    public abstract DataSource getDataSource();

    public abstract DataFlags getFlags();
}
