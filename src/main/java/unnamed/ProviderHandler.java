package unnamed;

/** Told once a deferred component's provider is available (the provider comes as a ValueProvider). */
public interface ProviderHandler extends ResultCallback {
}
