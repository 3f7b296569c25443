/*
 * Accessibility callback that, given a view and its node info, adds picture and hyperlink actions
 * to the node when the captured reference lists are non-empty. For an ImageView it then sets the
 * node's class name from the role rules. It returns Unit, as a two-argument Kotlin lambda must.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

public final class ImageViewRoleSetter extends kotlin.jvm.internal.Lambda implements BinaryOperation {
    public final List pictureRefs;
    public final List hyperlinkRefs;
    public final View imageView;
    public final AccessibilityData sizeRule;

    public ImageViewRoleSetter(List pictureRefs, List hyperlinkRefs, View imageView, AccessibilityData sizeRule) {
        super(2);
        this.pictureRefs = pictureRefs;
        this.hyperlinkRefs = hyperlinkRefs;
        this.imageView = imageView;
        this.sizeRule = sizeRule;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        View view = (View) arg1;
        NodeInfo accessibility = (NodeInfo) arg2;
        // A null node skips both actions, and each action is added only when its own list is
        // non-empty.
        if(!this.pictureRefs.isEmpty() && accessibility != null) {
            accessibility.addAction(NodeAction.PICTURE_ACTION);
        }

        if(!this.hyperlinkRefs.isEmpty() && accessibility != null) {
            accessibility.addAction(NodeAction.HYPERLINK_ACTION);
        }

        // The type test is on the view captured at construction, not on the view passed to invoke.
        boolean flag = this.imageView instanceof ImageView;
        if(flag) {
            AccessibilityData sizeRule = this.sizeRule;
            // Only an automatic or missing role mode lets the class name be derived here
            if((sizeRule != null ? sizeRule.roleMode : null) == RoleMode.AUTO || sizeRule == null) {
                // With no hyperlinks, no pictures and no label the class name is set to an empty
                // string; any one of the three makes it android.widget.ImageView instead.
                if(this.hyperlinkRefs.isEmpty() && this.pictureRefs.isEmpty() && (sizeRule != null ? sizeRule.label : null) == null) {
                    if(accessibility != null) {
                        accessibility.setClassName("");
                    }
                }
                else if(accessibility != null) {
                    accessibility.setClassName("android.widget.ImageView");
                }
            }
        }

        return Unit.INSTANCE;
    }
}
