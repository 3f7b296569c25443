package unnamed;

/** A subscription plan as a paywall shows it: the product, its price, period and free days. */
public final class PlanInfo {
    public final PremiumOffer offer;
    public final String price;
    public final String period;
    public final int trialDays;

    public PlanInfo(PremiumOffer offer, String price, String period, int trialDays) {
        this.offer = offer;
        this.price = price;
        this.period = period;
        this.trialDays = trialDays;
    }
}
