/*
 * One-argument Kotlin lambda that recomputes a rectangle from a PaddingData, the host view's
 * Resources and a BindingScope. It copies the four sides of that rectangle into one of two sets of
 * fields on a SeparatorHost and asks the view for a new layout. The byte variant fixed at
 * construction picks the set: 0 writes the secondary fields, and any other value writes the
 * primary ones. The argument passed to invoke is ignored, and every call returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import android.content.res.Resources;
import android.graphics.Rect;

public final class InsetsApplier extends kotlin.jvm.internal.Lambda implements Function1 {
    public final byte variant;
    public final BindingScope config;
    public final PaddingData source;
    public final SeparatorUtils rectProvider;
    public final SeparatorHost view;

    public InsetsApplier(PaddingData paddingData, BindingScope bindingScope, SeparatorUtils separatorUtils, SeparatorHost separatorHost, BindingScope bindingScope2, byte b) {
        super(1);
        this.variant = b;
        this.source = paddingData;
        this.rectProvider = separatorUtils;
        this.view = separatorHost;
        this.config = bindingScope2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        BindingScope bindingScope = this.config;
        SeparatorHost separatorHost = this.view;
        SeparatorUtils separatorUtils = this.rectProvider;
        PaddingData paddingData = this.source;
        // Both branches resolve the rectangle again on each call rather than caching it, so every
        // invocation reflects the current source, resources and scope.
        switch (b) {
            case 0: {
                Resources resources = separatorHost.getResources();
                Rect rect = separatorUtils.resolveRect(paddingData, resources, bindingScope);
                int left = rect.left;
                int top = rect.top;
                int right = rect.right;
                int bottom = rect.bottom;
                // Each side of the rectangle goes to the field with the same side in its name,
                // whatever order the assignments are written in.
                separatorHost.secondaryLeft = left;
                separatorHost.secondaryRight = right;
                separatorHost.secondaryTop = top;
                separatorHost.secondaryBottom = bottom;
                // requestLayout is needed because plain field assignments do not by themselves
                // start a new measure and layout pass.
                separatorHost.requestLayout();
                return unit;
            }
            default: {
                Resources resources = separatorHost.getResources();
                Rect rect = separatorUtils.resolveRect(paddingData, resources, bindingScope);
                int left = rect.left;
                int top = rect.top;
                int right = rect.right;
                int bottom = rect.bottom;
                separatorHost.primaryLeft = left;
                separatorHost.primaryRight = right;
                separatorHost.primaryTop = top;
                separatorHost.primaryBottom = bottom;
                // Same steps as the case above, but aimed at the primary fields, so one
                // SeparatorHost can carry two independently updated sets of padding.
                separatorHost.requestLayout();
                return unit;
            }
        }
    }
}
