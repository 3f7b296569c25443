package unnamed;

/**
 * The resolution run of one widget on one axis in the bundled constraint solver copy
 * (constraintlayout's WidgetRun): its start and end nodes, told when a node they wait on is solved.
 */
public abstract class LayoutRun implements Listener3 {
    public final WidgetConstraints widget;
    public final AnchorNode start = new AnchorNode(this);
    public final AnchorNode end = new AnchorNode(this);

    protected LayoutRun(WidgetConstraints widget) {
        this.widget = widget;
    }

    /** A node this run waits on was solved. */
    public abstract void update(Listener3 dependency);

    /** Connects the run's nodes to the nodes they depend on. */
    public abstract void apply();

    @Override
    public void onChange(Listener3 dependency) {
        update(dependency);
    }
}
