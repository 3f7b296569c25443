package unnamed;

/** A typed value for a named variable (ValueVariableParser builds it): the value and the variable's name. */
public final class VariableHolder {
    public final AbstractValueNode value;
    public final String variable;

    public VariableHolder(AbstractValueNode value, String variable) {
        this.value = value;
        this.variable = variable;
    }
}
