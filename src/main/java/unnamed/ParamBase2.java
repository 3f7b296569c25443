package unnamed;

/** The base DelegatingWrapper3 extends; the tree declares and calls no member of it. */
public abstract class ParamBase2 {
}
