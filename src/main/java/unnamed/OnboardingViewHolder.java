package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** An onboarding page (SpotLightLayoutBinding kind 1: art, body, title). */
public final class OnboardingViewHolder extends RecyclerView.ViewHolder {
    public final SpotLightLayoutBinding binding;

    public OnboardingViewHolder(SpotLightLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
