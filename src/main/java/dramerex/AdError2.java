package dramerex;

/** The error an ad server response carries ("error": code and description), as ViewUtils reads it. */
public class AdError2 {
    public final String message;
    public final int code;

    public AdError2(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
