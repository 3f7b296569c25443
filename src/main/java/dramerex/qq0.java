package dramerex;

/** An ad SDK operation that failed with an exception (e.g. its time ran out); kind tells the stage. */
public class qq0 extends jq0 {
    public final Throwable cause;
    public final int kind;

    public qq0(Throwable cause, int kind) {
        super(String.valueOf(cause.getMessage()));
        this.cause = cause;
        this.kind = kind;
    }
}
