package unnamed;

/** Configuration given to SplashScreenController's billing-holder form; its callers pass none. */
public interface SplashConfig {
}
