package unnamed;

/**
 * A job whose children NodeWalker lists (kotlinx's job-children walk): current() is its state, a
 * single child node or a holder of a child list. Source is another role's name.
 */
public interface Source2 {
    Object current();
}
