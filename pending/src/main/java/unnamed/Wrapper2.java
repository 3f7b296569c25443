package unnamed;

/**
 * Adds nothing to q99; it only passes the message to the super constructor.
 */
public final class Wrapper2 extends q99 {
    public Wrapper2(BaseMessage baseMessage) {
        super(baseMessage);
    }
}
