package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A variable of a running UI-kit card: a name and a current value that expressions read. Each
 * value type is a subclass; a subclass that changes its value tells the observers.
 */
public abstract class cq7 {
    private final CopyOnWriteArrayList<Transform2> observers = new CopyOnWriteArrayList<>();

    public abstract String getName();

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
}
