package unnamed;

/** A widget of the bundled constraint solver copy (constraintlayout's ConstraintWidget): its parent and its horizontal and vertical runs. */
public class WidgetConstraints {
    public WidgetConstraints parent;
    public LayoutRun horizontalRun;
    public LayoutRun verticalRun;
}
