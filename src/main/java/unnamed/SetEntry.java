package unnamed;

/** The "set" kind of the change transition templates (beside EntryWrapper, "change_bounds"). */
public final class SetEntry extends ExtraBase {
    public final SetData data;

    public SetEntry(SetData data) {
        this.data = data;
    }
}
