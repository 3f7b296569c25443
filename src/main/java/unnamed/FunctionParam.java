package unnamed;

/** An argument of a function an element declares: its name and type. */
public final class FunctionParam {
    public final String name;
    public final ValueKind type;

    public FunctionParam(String name, ValueKind type) {
        this.name = name;
        this.type = type;
    }
}
