package unnamed;

/** A binary operator of the UI kit's expressions; toString is its symbol, as error texts show it. */
public abstract class Operator {
    private final String symbol;

    protected Operator(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public final String toString() {
        return this.symbol;
    }
}
