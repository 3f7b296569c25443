/*
 * Solves the start anchor of a guide widget along one axis. apply() links that anchor to the
 * parent's start or end anchor on the axis chosen by orientation, sets its margin from
 * relativeBegin or relativeEnd, and makes the widget's own run start and end depend on it.
 * update() then sets the anchor's value once it is ready to solve and not yet resolved. apply must
 * run before update, because update reads the anchor's target at index 0.
 */
package unnamed;

public final class AlignmentConstraint extends LayoutRun {
    public AlignmentConstraint(WidgetConstraints constraints) {
        super(constraints);
    }

    @Override
    public final void update(Listener3 listener) {

        AnchorNode anchoradic = this.start;
        if (anchoradic.readyToSolve) {
            if (anchoradic.resolved) {
                return;
            }
            // The first target is the parent anchor added in apply(). It is scaled by
            // relativePercent and rounded half up: a value of 401 with a percent of 0.5 gives
            // 200.5 + 0.5 = 201.0, which resolves to 201.
            AnchorNode anchorDic2 = (AnchorNode) anchoradic.targets.get(0);
            int resolvedValue = (int) ((anchorDic2.value * ((GuideWidget) this.widget).relativePercent) + 0.5f);
            anchoradic.resolve(resolvedValue);
        }
    }

    @Override
    public final void apply() {
        int relativeBegin = ((GuideWidget) this.widget).relativeBegin;
        int relativeEnd = ((GuideWidget) this.widget).relativeEnd;
        int orientation = ((GuideWidget) this.widget).orientation;
        AnchorNode anchoradic = this.start;
        // Orientation 1 wires the horizontal runs. Every other value takes the vertical branch
        // below, which has the same three cases.
        if (orientation == 1) {
            if (relativeBegin != -1) {
                anchoradic.targets.add(this.widget.parent.horizontalRun.start);
                this.widget.parent.horizontalRun.start.dependents.add(anchoradic);
                anchoradic.margin = relativeBegin;
            } else if (relativeEnd != -1) {
                anchoradic.targets.add(this.widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(anchoradic);
                // An end offset is stored as a negative margin, so a relativeEnd of 20 gives a
                // margin of -20 from the parent's end.
                anchoradic.margin = -relativeEnd;
            } else {
                // When neither offset is set, the anchor is flagged delegated and targets the
                // parent's end with its margin left as it was.
                anchoradic.delegated = true;
                anchoradic.targets.add(this.widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(anchoradic);
            }
            connectTo(this.widget.horizontalRun.start);
            connectTo(this.widget.horizontalRun.end);
        } else {
            if (relativeBegin != -1) {
                anchoradic.targets.add(this.widget.parent.verticalRun.start);
                this.widget.parent.verticalRun.start.dependents.add(anchoradic);
                anchoradic.margin = relativeBegin;
            } else if (relativeEnd != -1) {
                anchoradic.targets.add(this.widget.parent.verticalRun.end);
                this.widget.parent.verticalRun.end.dependents.add(anchoradic);
                anchoradic.margin = -relativeEnd;
            } else {
                anchoradic.delegated = true;
                anchoradic.targets.add(this.widget.parent.verticalRun.end);
                this.widget.parent.verticalRun.end.dependents.add(anchoradic);
            }
            connectTo(this.widget.verticalRun.start);
            connectTo(this.widget.verticalRun.end);
        }

    }

    /**
     * Adds the edge in both directions: other becomes a dependent of this start anchor, and this
     * start anchor becomes one of other's targets.
     */
    public final void connectTo(AnchorNode other) {
        AnchorNode anchoradic = this.start;
        anchoradic.dependents.add(other);
        other.targets.add(anchoradic);
    }
}
