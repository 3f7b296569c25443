package unnamed;

/** The base BaseSettings starts with an int (0); nothing reads it, so it is only kept. */
public abstract class BaseElement2 {
    public final int value;

    protected BaseElement2(int value) {
        this.value = value;
    }
}
