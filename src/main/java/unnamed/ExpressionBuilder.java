package unnamed;

import java.util.LinkedHashMap;

/**
 * The variables of one expression runtime: those declared on it (add), in front of its parent's.
 * A variable declared again under a name replaces the earlier one.
 */
public final class ExpressionBuilder implements ObjectBinding {
    public final ObjectBinding parent;
    public final LinkedHashMap variables = new LinkedHashMap();

    public ExpressionBuilder(ObjectBinding parent) {
        this.parent = parent;
    }

    public void add(cq7 variable) {
        this.variables.put(variable.getName(), variable);
    }

    @Override
    public cq7 find(String name) {
        cq7 variable = (cq7) this.variables.get(name);
        if (variable != null) {
            return variable;
        }
        return this.parent != null ? this.parent.find(name) : null;
    }

    @Override
    public Object get(String name) {
        cq7 variable = (cq7) this.variables.get(name);
        if (variable != null) {
            return variable.getValue();
        }
        return this.parent != null ? this.parent.get(name) : null;
    }
}
