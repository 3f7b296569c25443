package unnamed;

import java.util.List;

/** A function an element declares for its expressions: name, arguments (FunctionParam), result type, body. */
public final class FunctionDefinition {
    public final List arguments;
    public final String body;
    public final String name;
    public final ValueKind resultType;

    public FunctionDefinition(List arguments, String body, String name, ValueKind resultType) {
        this.arguments = arguments;
        this.body = body;
        this.name = name;
        this.resultType = resultType;
    }
}
