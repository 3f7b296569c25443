package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * The UI kit's root view: it holds the shown layout data, its tags and state, and the components
 * the binders reach through it. The binders fill the public fields.
 *
 * Getters whose component types are not in the tree yet return Object; callers name them
 * ViewBinder/StateManager/ComponentStore/DivStoredValuesComponent (getDiv2Component$div_release, now Div2Component),
 * StateBinder/DivDataBinder (getViewComponent$div_release, now RootViewComponent), ChangeValue/LayoutData
 * (getDivData, now LayoutData), CurrentState, RuntimeStore/ExpressionsRuntimeProvider (now the
 * kit's RuntimeResolver and NodeKey).
 */
public class AttachableView extends FrameLayout implements ActionSource {
    /** Guards observers and the destroyed flag. */
    public final Object lock = new Object();
    public final List observers = new ArrayList();
    /** Bound item view to its item node, for rebinding the children of galleries. */
    public final WeakHashMap nodes = new WeakHashMap();
    /** Accessibility mode given to each child, by child view. */
    public final WeakHashMap accessibilityModes = new WeakHashMap();

    public Object divData;
    public ChangeKey dataTag = ChangeKey.DEFAULT;
    public String logId = "";
    public long stateId;
    public Object currentState;
    public BindingScope expressionResolver;
    public Object div2Component;
    public RootViewComponent viewComponent = new RootViewComponent();
    public ActionDelegate actionHandler;
    public Object inputFocusTracker;
    public Object releaseViewVisitor;
    public Object runtimeStore;
    public Object expressionsRuntime;
    public boolean destroyed;
    /** Callbacks waiting for the view to be attached. */
    private final List pendingOnAttach = new ArrayList();

    public AttachableView(Context context) {
        super(context);
    }

    public LayoutData getDivData() {
        return (LayoutData) divData;
    }

    public ChangeKey getDataTag() {
        return dataTag;
    }

    /** The tag of the shown data; one and the same as the data tag. */
    public ChangeKey getDivTag() {
        return dataTag;
    }

    public String getLogId() {
        return logId;
    }

    public long getStateId$div_release() {
        return stateId;
    }

    public CurrentState getCurrentState() {
        return (CurrentState) currentState;
    }

    public BindingScope getExpressionResolver() {
        return expressionResolver;
    }

    public Div2Component getDiv2Component$div_release() {
        return (Div2Component) div2Component;
    }

    public RootViewComponent getViewComponent$div_release() {
        return viewComponent;
    }

    public ActionDelegate getActionHandler() {
        return actionHandler;
    }

    /** The context the kit's views of this root are made with. */
    public android.content.Context getContext$div_release() {
        return getContext();
    }

    public Object getInputFocusTracker$div_release() {
        return inputFocusTracker;
    }

    public Object getReleaseViewVisitor$div_release() {
        return releaseViewVisitor;
    }

    public RuntimeResolver getRuntimeStore$div_release() {
        return (RuntimeResolver) runtimeStore;
    }

    public NodeKey getExpressionsRuntime$div_release() {
        return (NodeKey) expressionsRuntime;
    }

    /** Records the state to show; the state binder redraws from it. */
    public void switchToState(long id, boolean temporary) {
        synchronized (lock) {
            stateId = id;
        }
        requestLayout();
    }

    public void markDestroyed(boolean value) {
        destroyed = value;
    }

    /** Drops what a bound child view left behind: its node. */
    public void unbindView(View child) {
        nodes.remove(child);
    }

    /** Readies the view for a click: it takes focus so pending input is committed first. */
    public void prepare() {
        requestFocus();
    }

    public void schedule(Runnable task) {
        post(task);
    }

    /** Runs the callback now if attached, else once the view is attached. */
    public void postWhenAttached(ResultProvider2 callback) {
        OnAttachRunner runner = new OnAttachRunner(this, callback);
        if (runner.callback != null) {
            pendingOnAttach.add(runner);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        List runners = new ArrayList(pendingOnAttach);
        pendingOnAttach.clear();
        for (Object runner : runners) {
            ((OnAttachRunner) runner).runAndClear();
        }
    }
}
