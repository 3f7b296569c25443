package unnamed;

/**
 * How often a paywall placement may show: only from the given app session on, only on every
 * showAfterCount-th chance, at most maxPerSession times per session (0 = no cap) and not again
 * within cooldownHours.
 */
public final class PaywallLimits {
    public final int showAfterCount;
    public final int maxPerSession;
    public final double cooldownHours;
    public final int startSession;

    public PaywallLimits(int showAfterCount, int maxPerSession, double cooldownHours, int startSession) {
        this.showAfterCount = showAfterCount;
        this.maxPerSession = maxPerSession;
        this.cooldownHours = cooldownHours;
        this.startSession = startSession;
    }
}
