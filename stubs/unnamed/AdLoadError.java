// Stand-in for the Google Mobile Ads SDK's load error (LoadAdError): its code, message and the
// response it came with (none here).
package unnamed;

public class AdLoadError {
    public final dramerex.i71 code;
    public final String message;
    public final Object responseInfo;

    public AdLoadError(dramerex.i71 code, String message, Object responseInfo) {
        this.code = code;
        this.message = message;
        this.responseInfo = responseInfo;
    }

    @Override
    public String toString() {
        return "LoadAdError(code=" + code + ", message=" + message + ")";
    }
}
