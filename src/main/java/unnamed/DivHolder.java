package unnamed;

/** A UI kit view that shows one div: the div it is bound to and the context of that binding. */
public interface DivHolder {
    Node2 getDiv();

    FocusTarget getBindingContext();
}
