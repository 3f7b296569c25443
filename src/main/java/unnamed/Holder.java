package unnamed;

/** A job state holding a list of nodes; tail() is the list's sentinel, or null when there is no list. */
public interface Holder {
    Node3 tail();
}
