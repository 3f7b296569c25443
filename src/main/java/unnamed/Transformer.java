package unnamed;

/** A one-argument function (DispatchingFunction implements it; no other user in the tree). */
public interface Transformer {
    Object apply(Object input);
}
