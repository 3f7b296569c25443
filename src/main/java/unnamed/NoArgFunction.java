package unnamed;

/** A call with no arguments that gives back a result (Kotlin's () -> R). */
public interface NoArgFunction extends ResultProvider2 {
}
