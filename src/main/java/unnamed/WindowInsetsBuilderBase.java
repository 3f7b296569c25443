package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Base of WindowInsetsBuilder (WindowInsetsCompat's BuilderImpl): the insets it starts from, the
 * insets set per type (indexed by the type's bit) that build applies first, and setters that a
 * platform-backed builder answers; here they keep nothing.
 */
public abstract class WindowInsetsBuilderBase {
    public final WindowInsetsCompat source;
    public Insets[] insets;

    protected WindowInsetsBuilderBase() {
        this(new WindowInsetsCompat((WindowInsetsCompat) null));
    }

    protected WindowInsetsBuilderBase(WindowInsetsCompat source) {
        this.source = source;
    }

    public abstract WindowInsetsCompat build();

    public void setSystemWindowInsets(Insets insets) {
    }

    public void setStableInsets(Insets insets) {
    }

    public void setTappableElementInsets(Insets insets) {
    }

    public void setMandatorySystemGestureInsets(Insets insets) {
    }

    public void setSystemGestureInsets(Insets insets) {
    }

    private Insets typed(int type) {
        return this.insets[Integer.numberOfTrailingZeros(type)];
    }

    /**
     * Turns the per-type insets into the builder's: the larger of status and navigation bars as
     * the system window insets (the source's where a type was not set), then the gesture and
     * tappable element insets that were set.
     */
    public final void applyPendingInsets() {
        if (this.insets == null) {
            return;
        }
        Insets statusBars = typed(WindowInsetsCompat.Type.statusBars());
        Insets navigationBars = typed(WindowInsetsCompat.Type.navigationBars());
        if (navigationBars == null) {
            navigationBars = this.source.getInsets(WindowInsetsCompat.Type.navigationBars());
        }
        if (statusBars == null) {
            statusBars = this.source.getInsets(WindowInsetsCompat.Type.statusBars());
        }
        setSystemWindowInsets(Insets.max(statusBars, navigationBars));
        Insets gestures = typed(WindowInsetsCompat.Type.systemGestures());
        if (gestures != null) {
            setSystemGestureInsets(gestures);
        }
        Insets mandatory = typed(WindowInsetsCompat.Type.mandatorySystemGestures());
        if (mandatory != null) {
            setMandatorySystemGestureInsets(mandatory);
        }
        Insets tappable = typed(WindowInsetsCompat.Type.tappableElement());
        if (tappable != null) {
            setTappableElementInsets(tappable);
        }
    }
}
