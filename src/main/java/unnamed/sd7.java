package unnamed;

/** Sum operators: + and -. */
public abstract class sd7 extends Operator {
    protected sd7(String symbol) {
        super(symbol);
    }
}
