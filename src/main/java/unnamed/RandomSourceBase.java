package unnamed;

/**
 * The random source ThreadLocalRandomSource and ThreadLocalRandomProvider extend (their only
 * users): the draws they override, with the kind code the subclass passes up.
 */
public abstract class RandomSourceBase {
    public final int kind;

    public RandomSourceBase(int kind) {
        this.kind = kind;
    }

    public abstract double nextDouble();

    public abstract int nextInt();

    public abstract int nextInt(int bound);

    public abstract double nextDouble2();

    public abstract int nextInt2();
}
