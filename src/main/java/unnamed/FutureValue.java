package unnamed;

/** The future as UnsafeReferenceHelper names it (same state as FutureBase). */
public class FutureValue extends FutureBase {
}
