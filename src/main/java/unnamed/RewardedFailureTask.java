package unnamed;

/**
 * Main-thread hand-over of a rewarded load failure (kind 2): the legacy rewarded holder is told
 * the error's message, as the native path does with its loader.
 */
public final class RewardedFailureTask implements ResultProvider2 {
    public final byte kind;
    public final LegacyRewardedHolder holder;
    public final AdLoadError error;

    public RewardedFailureTask(LegacyRewardedHolder holder, AdLoadError error, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.error = error;
    }

    @Override
    public Object invoke() {
        holder.onLoadFailed(error.message);
        return kotlin.Unit.INSTANCE;
    }
}
