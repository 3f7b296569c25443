package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A variable of a running UI-kit card: a name and a current value that expressions read. Each
 * value type is a subclass; a subclass that changes its value tells the observers.
 */
public abstract class cq7 {
    private final CopyOnWriteArrayList<Transform2> observers = new CopyOnWriteArrayList<>();

    public abstract String getName();

    /** The current value, boxed (a debug list or an expression reads it). */
    public abstract Object getValue();

    public final void addObserver(Transform2 observer) {
        this.observers.add(observer);
    }

    public final void removeObserver(Transform2 observer) {
        this.observers.remove(observer);
    }

    /** Called by a subclass after its value changed. */
    protected final void notifyChanged(cq7 variable) {
        for (Transform2 observer : this.observers) {
            observer.invoke(variable);
        }
    }

    /** The set_variable action: takes the other variable's value (a variable of the same type). */
    public final void setValueFrom(cq7 other) {
        assign(other.getValue());
    }

    /** The set_variable action with a text value: parsed as this variable's type, then taken. */
    public final void assignFromString(String text) {
        assign(parse(text));
    }

    /** Takes a value of this variable's type; a type that can't be set refuses. */
    protected void assign(Object value) {
        throw new UnsupportedOperationException("Variable '" + getName() + "' can't be set");
    }

    /** Reads text as a value of this variable's type. */
    protected Object parse(String text) {
        throw new UnsupportedOperationException("Variable '" + getName() + "' can't be set from text");
    }
}
