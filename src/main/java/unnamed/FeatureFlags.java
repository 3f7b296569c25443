/*
 * Two flags fixed at construction: enabled is taken as passed, and active is copied from the ad
 * loader holder's flag.
 */
package unnamed;

public final class FeatureFlags {

  public final boolean enabled;

  public final boolean active;

  public FeatureFlags(boolean enabled, AdLoaderHolder adLoaderHolder) {
    this.enabled = enabled;
    this.active = adLoaderHolder.flag;
  }
}
