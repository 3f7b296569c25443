package dramerex;

/** An ad request rejected before loading, with the reason and its error code. */
public class nq0 extends jq0 {
    public final i71 code;

    public nq0(String message, i71 code) {
        super(message);
        this.code = code;
    }
}
