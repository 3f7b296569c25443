package unnamed;

/** An animatable value of the bundled Lottie copy (AnimatableValue role), as ProviderFactory2 holds one; no member of it is read. */
public interface Provider {
}
