/*
 * StateSpec that carries a SpecConfig and six ValueProviders; the providers are only stored, and
 * both overrides answer from the config.
 */
package unnamed;

public final class StateBundle2 extends StateSpec {
    public final SpecConfig config;
    public final ValueProvider primaryProvider;
    public final ValueProvider secondaryProvider;
    public final ValueProvider tertiaryProvider;
    public final ValueProvider quaternaryProvider;
    public final ValueProvider quinaryProvider;
    public final ValueProvider senaryProvider;

    /**
     * Every argument is stored as given; none is checked for null.
     */
    public StateBundle2(SpecConfig config,
                        ValueProvider primaryProvider,
                        ValueProvider secondaryProvider,
                        ValueProvider tertiaryProvider,
                        ValueProvider quaternaryProvider,
                        ValueProvider quinaryProvider,
                        ValueProvider senaryProvider) {
        super();
        this.config = config;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
        this.quaternaryProvider = quaternaryProvider;
        this.quinaryProvider = quinaryProvider;
        this.senaryProvider = senaryProvider;
    }

    @Override
    public final DataSource2 getSpec() {
        // The config itself serves as the spec, so callers get the same object that was passed to
        // the constructor.
        return this.config;
    }

    @Override
    public final Flaggable getDescriptor() {
        // Read from config.descriptor at each call rather than cached here.
        return this.config.descriptor;
    }
}
