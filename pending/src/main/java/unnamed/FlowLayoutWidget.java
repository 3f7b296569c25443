/*
 * Lays out child widgets in one of several arrangements and turns that arrangement into solver
 * constraints. Child sizes come from computeChildWidth and computeChildHeight, which can
 * re-measure a child through applyMeasuredSize using the measurer taken from the parent container.
 * addToSolver branches on orientation. Modes 0, 1 and 3 hand off to the WidgetRow objects in
 * flowWidgets. Mode 2 chains one head widget per column and per row, then pins each grid cell to
 * its column and row heads. Every measurement call reuses the single measureSpec object.
 */
package unnamed;

import java.util.ArrayList;

public final class FlowLayoutWidget extends LayoutHelperWidget {
    public ChildMeasurer measurer;
    public int paddingStart;
    public int paddingEnd;

    public int horizontalStyle;
    public int verticalStyle;
    public int firstHorizontalStyle;
    public int firstVerticalStyle;
    public int lastHorizontalStyle;
    public int lastVerticalStyle;
    public float horizontalBias;
    public float verticalBias;
    public float firstHorizontalBias;
    public float firstVerticalBias;
    public float lastHorizontalBias;
    public float lastVerticalBias;
    public int maxElementsWrap;
    public boolean needsRecalculation;

    public int orientation;
    public int gridOrientation;
    public int verticalGap;
    public int horizontalAlign;
    public int verticalAlign;
    /**
     * Grid members addressed by cell index, read row-major or, when gridOrientation is 1,
     * column-major; the first childCount entries have their anchors reset before constraints are
     * built.
     */
    public WidgetConstraints[] gridCells;
    /**
     * Head widget for each column, chained left to right between this widget's left and right
     * anchors.
     */
    public WidgetConstraints[] horizontalChain;
    /**
     * Head widget for each row, chained top to bottom between this widget's top and bottom
     * anchors.
     */
    public WidgetConstraints[] verticalChain;
    /**
     * Column count at index 0 and row count at index 1, read only by the grid mode.
     */
    public int[] gridDimensions;
    public int childCount;
    /**
     * Entries are cast to WidgetRow when constraints are created.
     */
    public ArrayList flowWidgets;

    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    /**
     * Shared by every applyMeasuredSize call, so its measured fields must be read before the next
     * measurement overwrites them.
     */
    public MeasureRequest measureSpec;
    public int measuredWidth;
    public int measuredHeight;
    public int horizontalGap;

    /**
     * Returns 0 for a null child and the current height unless the vertical behavior is 3; in that
     * case heightMatchMode decides, and mode 3 derives height from width times dimensionRatio,
     * rounded half up: width 100 with ratio 0.335 gives 33.5 + 0.5, truncated to 34.
     */
    public final int computeChildHeight(WidgetConstraints widget, int parentHeight) {
        if (widget == null) {
            return 0;
        }

        if (widget.dimensionBehaviors[1] != 3) {
            return widget.getHeight();
        }
        int n = widget.heightMatchMode;
        switch (n) {
            case 0:
                return 0;
            case 1:
                return widget.getHeight();
            case 3:
                return (int) ((widget.getWidth() * widget.dimensionRatio) + 0.5F);
            case 2:
                // Mode 2 takes a fraction of parentHeight, e.g. 0.25 of 400 is 100; when that
                // differs from the current height the child is re-measured with vertical behavior
                // 1 and the new height, keeping its horizontal behavior and width.
                int height = (int) (widget.heightPercent * (float) parentHeight);
                if (height != widget.getHeight()) {
                    widget.measureRequested = true;
                    applyMeasuredSize(widget.dimensionBehaviors[0], widget.getWidth(), 1, height, widget);
                }
                return height;
            default:
                return widget.getHeight();
        }
    }

    /**
     * Mirrors computeChildHeight on the horizontal axis, using widthMatchMode, widthPercent, and
     * height times dimensionRatio for mode 3.
     */
    public final int computeChildWidth(WidgetConstraints widget, int parentWidth) {
        if (widget == null) {
            return 0;
        }

        if (widget.dimensionBehaviors[0] != 3) {
            return widget.getWidth();
        }
        int i = widget.widthMatchMode;

        switch (i) {
            case 0:
                return 0;
            case 1:
                return widget.getWidth();
            case 3:
                return (int) ((widget.getHeight() * widget.dimensionRatio) + 0.5F);
            case 2:
                int onMeasure = (int) (widget.widthPercent * (float) parentWidth);
                if (onMeasure != widget.getWidth()) {
                    widget.measureRequested = true;
                    // Re-measures with horizontal behavior 1 and the new width while keeping the
                    // vertical behavior and current height.
                    applyMeasuredSize(1, onMeasure, widget.dimensionBehaviors[1], widget.getHeight(), widget);
                }
                return onMeasure;
            default:
                return widget.getWidth();

        }
    }

    /**
     * Loads behaviors and sizes into the shared measureSpec, has the measurer measure the widget,
     * then copies the measured width, height, baseline flag and baseline distance back onto the
     * widget.
     */
    public final void applyMeasuredSize(int hMode, int hSize, int vMode, int vSize, WidgetConstraints widget) {
        // Take the measurer from the enclosing container if none is set yet
        while (this.measurer == null) {
            ConstraintLayoutState container = this.parent;
            if (container != null) {
                this.measurer = container.measurer;
            }
            if (this.parent == null) {
                break;
            }
        }
        this.measureSpec.horizontalBehavior = hMode;
        this.measureSpec.verticalBehavior = vMode;
        this.measureSpec.horizontalDimension = hSize;
        this.measureSpec.verticalDimension = vSize;
        this.measurer.measure(widget, this.measureSpec);
        widget.setWidth(this.measureSpec.measuredWidth);
        widget.setHeight(this.measureSpec.measuredHeight);
        widget.hasBaseline = this.measureSpec.measuredHasBaseline;
        widget.setBaselineDistance(this.measureSpec.measuredBaseline);
    }

    @Override
    public final void addToSolver(ConstraintSolver linearSystem, boolean ub) {
        super.addToSolver(linearSystem, ub);
        ConstraintLayoutState parent = this.parent;

        // Right-to-left is taken only from the parent; with no parent the layout runs left to
        // right.
        boolean isRtl = false;
        if (parent != null && parent.isRtl) {
            isRtl = true;
        }

        switch (this.orientation) {
            case 0:
                // Mode 0 builds constraints for the first row only, passing it as index 0 and as
                // the last row.
                if (this.flowWidgets.size() > 0) {
                    ((WidgetRow) this.flowWidgets.get(0)).createConstraints(isRtl, 0, true);
                }
                break;
            case 1:
                // Builds every row and flags only the final one as last.
                int size2 = this.flowWidgets.size();
                for (int i = 0; i < size2; i++) {
                    ((WidgetRow) this.flowWidgets.get(i)).createConstraints(isRtl, i, i == size2 - 1);
                }
                break;
            case 2:
                // The whole grid is skipped unless its dimensions and both head arrays are
                // present.
                if (this.gridDimensions == null || this.horizontalChain == null || this.verticalChain == null) {
                    break;
                }
                for (int cell = 0; cell < this.childCount; cell++) {
                    this.gridCells[cell].resetAnchors();
                }
                int[] dimensions = this.gridDimensions;
                int columns = dimensions[0];
                int rows = dimensions[1];
                float bias = this.horizontalBias;
                int chainIndex = 0;
                // The previous widget stays set from the column chain into the row chain
                WidgetConstraints previousWidget = null;
                for (int column = 0; column < columns; column++) {
                    // In right-to-left the columns are walked from the far end and the bias is
                    // mirrored, e.g. a horizontalBias of 0.2 becomes 0.8.
                    if (isRtl) {
                        chainIndex = (columns - column) - 1;
                        bias = 1.0f - this.horizontalBias;
                    } else {
                        chainIndex = column;
                    }
                    WidgetConstraints constraintWidget = this.horizontalChain[chainIndex];
                    // Null heads and heads with visibility 8 are left out of the chain.
                    if (constraintWidget != null && constraintWidget.visibility != 8) {
                        AnchorSystem left = constraintWidget.leftAnchor;
                        if (column == 0) {
                            constraintWidget.connect(left, this.leftAnchor, this.paddingLeft);
                            constraintWidget.horizontalChainStyle = this.horizontalStyle;
                            constraintWidget.horizontalBiasPercent = bias;
                        }
                        if (column == columns - 1) {
                            constraintWidget.connect(constraintWidget.rightAnchor, this.rightAnchor, this.paddingRight);
                        }
                        // Each later head is linked both ways to the previous one, with
                        // horizontalGap before it, which forms the chain.
                        if (column > 0 && previousWidget != null) {
                            AnchorSystem previousRight = previousWidget.rightAnchor;
                            constraintWidget.connect(left, previousRight, this.horizontalGap);
                            previousWidget.connect(previousRight, left, 0);
                        }
                        previousWidget = constraintWidget;
                    }
                }
                for (int row = 0; row < rows; row++) {
                    WidgetConstraints constraintWidget2 = this.verticalChain[row];
                    if (constraintWidget2 != null && constraintWidget2.visibility != 8) {
                        AnchorSystem top = constraintWidget2.topAnchor;
                        // Only the first row head carries the vertical chain style and bias, and
                        // only the last row head is tied to the bottom padding.
                        if (row == 0) {
                            constraintWidget2.connect(top, this.topAnchor, this.paddingTop);
                            constraintWidget2.verticalChainStyle = this.verticalStyle;
                            constraintWidget2.verticalBiasPercent = this.verticalBias;
                        }
                        if (row == rows - 1) {
                            constraintWidget2.connect(constraintWidget2.bottomAnchor, this.bottomAnchor, this.paddingBottom);
                        }
                        if (row > 0 && previousWidget != null) {
                            AnchorSystem previousBottom = previousWidget.bottomAnchor;
                            constraintWidget2.connect(top, previousBottom, this.verticalGap);
                            previousWidget.connect(previousBottom, top, 0);
                        }
                        previousWidget = constraintWidget2;
                    }
                }
                for (int column = 0; column < columns; column++) {
                    for (int row = 0; row < rows; row++) {
                        // Row-major by default: with 3 columns and 2 rows, the cell at row 1,
                        // column 0 is index 3; gridOrientation 1 makes it column-major, giving
                        // index 1.
                        int cellIndex = (row * columns) + column;
                        if (this.gridOrientation == 1) {
                            cellIndex = (column * rows) + row;
                        }
                        // Indices past the end of gridCells are ignored.
                        if (cellIndex < this.gridCells.length) {
                            WidgetConstraints constraintWidget3 = this.gridCells[cellIndex];
                            if (constraintWidget3 != null && constraintWidget3.visibility != 8) {
                                WidgetConstraints constraintWidget4 = this.horizontalChain[column];
                                WidgetConstraints constraintWidget5 = this.verticalChain[row];
                                // A cell that is itself the head keeps its chain links and is not
                                // pinned to itself.
                                if (constraintWidget3 != constraintWidget4) {
                                    constraintWidget3.connect(constraintWidget3.leftAnchor, constraintWidget4.leftAnchor, 0);
                                    constraintWidget3.connect(constraintWidget3.rightAnchor, constraintWidget4.rightAnchor, 0);
                                }
                                if (constraintWidget3 != constraintWidget5) {
                                    constraintWidget3.connect(constraintWidget3.topAnchor, constraintWidget5.topAnchor, 0);
                                    constraintWidget3.connect(constraintWidget3.bottomAnchor, constraintWidget5.bottomAnchor, 0);
                                }
                            }
                        }
                    }
                }
                break;
            case 3:
                int size3 = this.flowWidgets.size();
                for (int i = 0; i < size3; i++) {
                    ((WidgetRow) this.flowWidgets.get(i)).createConstraints(isRtl, i, i == size3 - 1);
                }
                break;
        }
        // Cleared on every path, including the grid mode when it is skipped.
        this.needsRecalculation = false;
    }

    /**
     * Flags each non-null widget among the first widgetsCount entries as dirty.
     */
    @Override
    public final void markAllDirty() {
        int widgetCount = this.widgetsCount;

        for (int i = 0; i < widgetCount; i++) {
            WidgetConstraints widget = this.widgets[i];

            if (widget != null) {
                widget.dirty = true;
            }
        }
    }

}
