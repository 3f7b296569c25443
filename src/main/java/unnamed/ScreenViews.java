package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The subscription paywall's views, whichever layout it shows: close, call to action, price, content and plan list. */
public final class ScreenViews {
    public final View root;
    public final View closeButton;
    public final View ctaButton;
    public final TextView ctaLabel;
    public final TextView priceLabel;
    public final View content;
    public final ViewGroup plansContainer;

    public ScreenViews(View root, View closeButton, View ctaButton, TextView ctaLabel, TextView priceLabel, View content, ViewGroup plansContainer) {
        this.root = root;
        this.closeButton = closeButton;
        this.ctaButton = ctaButton;
        this.ctaLabel = ctaLabel;
        this.priceLabel = priceLabel;
        this.content = content;
        this.plansContainer = plansContainer;
    }
}
