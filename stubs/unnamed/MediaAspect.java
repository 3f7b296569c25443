// Stand-in for the Google Mobile Ads SDK's native media aspect ratio choice.
package unnamed;

public enum MediaAspect {
    UNKNOWN,
    ANY,
    LANDSCAPE,
    PORTRAIT,
    SQUARE
}
