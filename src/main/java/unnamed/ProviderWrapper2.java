package unnamed;

/**
 * Holds SingletonProvider2's one instance, set at construction (ProviderWrapper is another role:
 * an animator template wrapper).
 */
public final class ProviderWrapper2 {
    public final ProviderInstance value;

    public ProviderWrapper2(ProviderInstance value) {
        this.value = value;
    }
}
