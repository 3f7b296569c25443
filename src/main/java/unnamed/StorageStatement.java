package unnamed;

/** One statement the card storage's executor (ValueHolder.applyDiff) runs on its database. */
public interface StorageStatement {
    void execute(WrappedDatabase database);
}
