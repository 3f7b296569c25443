package unnamed;

/**
 * An ad-show callback wrapped for AdHelper.createPremiumLiveData: whatever value arrives, the
 * provider runs (if there is one). The kind only tells the call sites apart.
 */
public final class ShowAdCallback implements Transform2 {
    public final ResultProvider2 provider;
    public final byte kind;

    public ShowAdCallback(ResultProvider2 provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.provider != null) {
            this.provider.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
