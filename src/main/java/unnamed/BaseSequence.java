package unnamed;

public abstract class BaseSequence {
    public int pos = 0;

    public abstract BaseSequence duplicate();

    public abstract int getEnd();

    public abstract int getStart();
}
