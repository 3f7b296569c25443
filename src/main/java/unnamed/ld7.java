package unnamed;

/** Factor operators: *, / and %. */
public abstract class ld7 extends Operator {
    protected ld7(String symbol) {
        super(symbol);
    }
}
