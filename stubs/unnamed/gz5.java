package unnamed;

// Stand-in for Tink's ProtoParametersSerialization (R8 name): parameters as a key template.
public final class gz5 implements to6 {
    public final vn4 d;

    private gz5(vn4 template) {
        d = template;
    }

    public static gz5 f(vn4 template) {
        return new gz5(template);
    }
}
