package unnamed;

/**
 * An internal type of the bundled ad SDK copy (the ad view/request context its loaders get);
 * no ad is ever loaded here, so none of its members is called.
 */
public class AdRequestContext {
}
