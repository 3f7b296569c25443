package unnamed;

/**
 * A control of the HWP document-model copy (hwplib's Control): its header record carries the
 * control id. copy() makes an independent duplicate; a control names that step copy() or
 * copyDefaults(), and overrides the one it names.
 */
public abstract class ContentOperator implements Cloneable {
    public final BaseState header;

    public ContentOperator(BaseState header) {
        this.header = header;
    }

    public OperatorType getType() {
        return OperatorType.of(header.id);
    }

    public ContentOperator copy() {
        return copyDefaults();
    }

    public ContentOperator copyDefaults() {
        throw new UnsupportedOperationException(getClass().getName() + " names no copy step");
    }

    /** Copies the other control's header record into this one (the record's copy step, under whichever name it has). */
    public void copyFrom(ContentOperator other) {
        header.copyFrom(other.header);
        header.mergeFrom(other.header);
        header.assign(other.header);
    }

    public void copyBaseFrom(ContentOperator other) {
        copyFrom(other);
    }

    @Override
    public Object clone() {
        return copy();
    }
}
