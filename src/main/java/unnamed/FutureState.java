package unnamed;

/** The future as AtomicHelper's listener and waiter swaps name it (same state as FutureBase). */
public class FutureState extends FutureBase {
}
