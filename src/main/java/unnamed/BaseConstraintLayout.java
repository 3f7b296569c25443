/*
 * Abstract ConstraintLayout base for view components, built with a null context and null attribute
 * set.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ViewComponent {
    public static final int FLAGS = 0;


    protected BaseConstraintLayout() {
        super(null, null);
    }
}
