package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Merged UI runnables, chosen by kind:
 * 1 scrolls the annotation toolbar so the chosen tool and its options frame are in view (posted
 * after the frame is re-added, when its position is known); 2 ends the viewer spotlight after its
 * animated hide; 13 shows the loaded lifetime price on the premium screen.
 */
public final class SpotLightAnimation implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public SpotLightAnimation(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1: {
                AnnotationToolbar toolbar = (AnnotationToolbar) this.first;
                View button = (View) toolbar.toolButtons.get(this.second);
                View optionsFrame = (View) this.third;
                HorizontalScrollView scrollView = toolbar.binding.scrollView;
                if (button == null) {
                    return;
                }
                View row = (View) button.getParent();
                int offset = row != null ? row.getLeft() : 0;
                int left = offset + button.getLeft();
                int right = offset + (optionsFrame.getVisibility() == View.VISIBLE
                        ? Math.max(button.getRight(), optionsFrame.getRight()) : button.getRight());
                int width = scrollView.getWidth();
                int scrollX = scrollView.getScrollX();
                if (right - left > width || left < scrollX) {
                    scrollView.smoothScrollTo(left, 0);
                } else if (right > scrollX + width) {
                    scrollView.smoothScrollTo(right - width, 0);
                }
                return;
            }
            case 2: {
                View spotLightView = (View) this.first;
                OpsManagerActivity activity = (OpsManagerActivity) this.second;
                View cardView = (View) this.third;
                // Same end state as the immediate hide.
                spotLightView.setVisibility(View.GONE);
                if (cardView != null) {
                    cardView.clearAnimation();
                }
                ListBuilderKt.setStatusBarColor(activity, R.color.colorStatusBar);
                return;
            }
            default: {
                OpsManagerActivity activity = (OpsManagerActivity) this.first;
                SubscriptionBinding binding = (SubscriptionBinding) activity.getBinding();
                binding.priceView.setText((String) this.second);
                binding.subtitleView.setText((String) this.third);
                return;
            }
        }
    }
}
