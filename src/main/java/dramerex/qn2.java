package dramerex;

/**
 * An internal type of the bundled ad SDK copy that the app's code only passes along or casts to
 * (used in BannerAdRequest2); no ad is ever loaded here, so none of its members is called.
 */
public class qn2 {
}
