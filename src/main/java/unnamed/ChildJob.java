package unnamed;

/** A list node standing for one child of a job; getParent() is the child job it attaches (NodeWalker emits it). */
public interface ChildJob extends Node3 {
    Object getParent();
}
