package unnamed;

/**
 * A versioned state record (id: the snapshot or code it belongs to). Copying another record's
 * values into this one is one role that the renaming gave three names (copyFrom, mergeFrom,
 * assign); each record type overrides the name it uses, and the base copies nothing.
 */
public abstract class BaseState {
    public final long id;

    public BaseState(long id) {
        this.id = id;
    }

    public void copyFrom(BaseState other) {
    }

    public void mergeFrom(BaseState other) {
    }

    public void assign(BaseState other) {
    }
}
