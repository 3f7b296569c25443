package unnamed;

/**
 * A pending request's handle that its owner clears (ViewUtils.clearTarget clears it with no
 * replacement and without keeping its state). Only its callers' shape is known.
 */
public interface RequestTarget {
    void clear(Object replacement, boolean keepState);
}
