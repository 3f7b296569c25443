package unnamed;

/** The name token of a function call in an expression of the UI kit. */
public final class FunctionIdentifier {
    public final String name;

    public FunctionIdentifier(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FunctionIdentifier && this.name.equals(((FunctionIdentifier) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "Function(name=" + this.name + ")";
    }
}
