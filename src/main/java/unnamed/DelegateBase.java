/*
 * Base class whose behavior depends on the object kept in state. That object is an ArrayDeque pool
 * of at most 20 NodeHelper instances, an IndicatorSpec whose gradient colors and stops are
 * computed in place, a keyframe list, an AppController whose components the getters read, a
 * DatabaseHolder that binds views, or any value the caller supplies. Each method casts state to
 * the type it expects, so calling a method on an instance built for another kind throws
 * ClassCastException. The kind byte set by each constructor is read afterwards only by toString.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.view.View;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;

public abstract class DelegateBase implements KeyframeValues, ModelLoaderSource, AppDependencies {

    public final byte kind;
    /**
     * Null for kind 4 and after the no-argument constructor; otherwise it holds the kind-specific
     * object.
     */
    public Object state;

    public DelegateBase(byte kind) {
        this.kind = kind;
        // Kind 4 leaves state null, kind 5 gets a fresh IndicatorSpec, and every other value gets
        // an empty ArrayDeque with room for 20, which release uses as a pool.
        switch (kind) {
            case 4:
                return;
            case 5:
                this.state = new IndicatorSpec();
                return;
            default:
                this.state = new ArrayDeque<>(20);
                return;
        }
    }

    @Override
    public Identity getRepository() {
        return ((AppController) state).identity;
    }

    @Override
    public ConfigHolder2 getPreferences() {
        AppController.checkInitialized(((AppController) state).config);
        return ((AppController) state).config;
    }

    @Override
    public UserConsentState getFileCache() {
        AppController.checkInitialized(((AppController) state).consentState);
        return ((AppController) state).consentState;
    }

    @Override
    public List getValues() {
        return (List) state;
    }

    @Override
    public boolean isEmpty() {
        List values = (List) state;
        // A list with no entries, or with a single constant keyframe, counts as empty. For
        // example, one KeyframeData whose isConstant is true gives true.
        return values.isEmpty() || values.size() == 1 && ((KeyframeData) values.get(0)).isConstant();
    }

    public void applyStyle(StyleBuilder holder) {
        ((Notification.Builder) holder.notificationBuilder).setStyle(new Notification.DecoratedCustomViewStyle());
    }

    @Override
    public Context getContext() {
        return ((AppController) state).context;
    }

    public void bindView(View view, FocusTarget focus, DivBase div, DivBase oldDiv) {
        // Does nothing here beyond rejecting a null view.
        view.getClass();
    }

    @Override
    public TaskDispatcher getDispatcher() {
        return ((AppController) state).dispatcher;
    }

    @Override
    public com.bumptech.glide.load.model.ModelLoader createLoader(com.bumptech.glide.load.model.MultiModelLoaderFactory holder) {
        // Wraps the SourceOpener held in state in a new SourceLoader of kind 2.
        return new SourceLoader((SourceOpener) state, (byte) 2);
    }

    /**
     * Rejects a null view or oldState, then runs the plain bindView with the same arguments.
     */
    public void bindViewWithListener(View view, FocusTarget focus, DivBase div, DivBase oldDiv, StateItem oldState) {
        view.getClass();
        oldState.getClass();
        bindView(view, focus, div, oldDiv);
    }

    public void updateView(FocusTarget focus, View view, Node2 div, StateItem oldState) {
        view.getClass();
        Node2 oldDiv = ((DivHolder) view).getDiv();
        // Rebinding happens only when the new div differs by reference from the one the view
        // already holds.
        if (div != oldDiv) {
            ((DatabaseHolder) this.state).onBind(focus, view, div, oldDiv);
            DivBase noActions = null;
            kotlin.Unit result;
            // Exactly one bind runs. With an oldState the listener variant runs and sets result.
            // When oldState is null, result stays null and the plain bindView below runs instead.
            // A missing old div is passed as null in both cases.
            if (oldState != null) {
                bindViewWithListener(view, focus, div.value(), oldDiv != null ? oldDiv.value() : null, oldState);
                result = kotlin.Unit.INSTANCE;
            } else {
                result = null;
            }
            if (result == null) {
                bindView(view, focus, div.value(), oldDiv != null ? oldDiv.value() : noActions);
            }
        }
    }

    public void release(NodeHelper node) {
        // state must be the ArrayDeque created by the byte constructor for a kind other than 4 or
        // 5.
        ArrayDeque pool = (ArrayDeque) state;
        // Keeps at most 20 instances for reuse
        if (pool.size() < 20) {
            pool.offer(node);
        }
    }

    public String getStyleClassName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    /**
     * Fills the spec's four colors and four stop positions in place and returns the same spec.
     * Colors are track, base, base, track when determinate, and base, base, track, track when
     * indeterminate.
     */
    public IndicatorSpec computeBounds() {
        IndicatorSpec spec = (IndicatorSpec) state;
        boolean isIndeterminate = spec.indeterminate;
        int[] colors = spec.colors;
        if (!isIndeterminate) {
            colors[0] = spec.trackColor;
            colors[1] = spec.baseColor;
            colors[2] = spec.baseColor;
            colors[3] = spec.trackColor;
        } else {
            colors[0] = spec.baseColor;
            colors[1] = spec.baseColor;
            colors[2] = spec.trackColor;
            colors[3] = spec.trackColor;
        }

        float[] posititions = spec.positions;
        if (!isIndeterminate) {
            // Example with rotation 0.5 and pivot 0.1: leftPivot = 0.2, leftLine = (1 - 0.5 -
            // 0.001) / 2 = 0.2495, rightLine = 0.7505 and rightPivot = 0.8. The stops stay clamped
            // to the range 0 to 1.
            float widthFraction = spec.rotation;
            float pivot = spec.pivot;
            float line = 1.0F;
            float leftPivot = Math.max((1.0F - widthFraction - pivot) / 2.0F, 0.0F);
            float rightLine = Math.min((widthFraction + line + 0.001F) / 2.0F, 1.0F);
            float rightPivot = Math.min((widthFraction + line + pivot) / 2.0F, 1.0F);
            float leftLine = Math.max((line - widthFraction - 0.001F) / 2.0F, 0.0F);
            posititions[0] = leftPivot;
            posititions[1] = leftLine;
            posititions[2] = rightLine;
            posititions[3] = rightPivot;
        } else {
            // Example with rotation 0.3 and pivot 0.2: the stops are 0, 0.3, 0.5 and 1, and the
            // middle two are capped at 1.
            posititions[0] = 0.0F;
            posititions[1] = Math.min(spec.rotation, 1.0F);
            posititions[2] = Math.min(spec.rotation + spec.pivot, 1.0F);
            posititions[3] = 1.0F;
        }

        return spec;
    }

    /** For subclasses that pass no kind (AbstractDelegate): kind 0, state left to the subclass. */
    protected DelegateBase() {
        this.kind = 0;
    }

    /**
     * Stores the caller's value as state unchanged, for kinds whose state is supplied from
     * outside.
     */
    public DelegateBase(Object value, byte kind) {
        this.kind = kind;
        this.state = value;
    }

    public DelegateBase(AppController app) {
        this.kind = (byte) 6;
        AdSizeFactory.validate(app);
        this.state = app;
    }

    public DelegateBase(DatabaseHolder holder) {
        this.kind = (byte) 2;
        holder.getClass();
        this.state = holder;
    }

    public SessionState getFontStore() {
        // Uses AppController.checkActive, unlike the getters above, which use checkInitialized.
        AppController.checkActive(((AppController) state).sessionState);
        return ((AppController) state).sessionState;
    }

    public EventBuilder getSettings() {
        AppController.checkActive(((AppController) state).eventBuilder);
        return ((AppController) state).eventBuilder;
    }

    /**
     * Applies the same initialization check as getPreferences before resetting the config.
     */
    public void reset() {
        AppController.checkInitialized(((AppController) state).config);
        ((AppController) state).config.reset();
    }

    @Override
    public String toString() {
        // Only kind 0 has its own format, and it requires state to be a List. Two values a and b
        // print as "values=[a, b]", and an empty list gives an empty string.
        switch (this.kind) {
            case 0:
                StringBuilder builder = new StringBuilder();
                List values = (List) state;
                if (!values.isEmpty()) {
                    builder.append("values=" + Arrays.toString(values.toArray()));
                }

                return builder.toString();
            default:
                return super.toString();
        }
    }
}
