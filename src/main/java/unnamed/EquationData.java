package unnamed;

/**
 * HWPX model object (equation data); its reader fills the fields.
 */
public class EquationData extends BaseFilter {
    public CopyableBuffer script;

    @Override
    public EquationData copy() {
        EquationData copy = new EquationData();
        copy.script = this.script == null ? null : this.script.copyInstance();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public EquationData copyInstance() {
        return copy();
    }
}
