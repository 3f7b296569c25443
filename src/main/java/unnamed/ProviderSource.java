package unnamed;

/** The animatable value ProviderFactory2 is built with (a Lottie AnimatableFloatValue role); no member of it is read. */
public final class ProviderSource implements Provider {
}
