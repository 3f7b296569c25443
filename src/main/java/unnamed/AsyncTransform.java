package unnamed;

/** A step that turns its input into settings (FunctionAdapter implements it; no other user). */
public interface AsyncTransform {
    Settings2 apply(Object input);
}
