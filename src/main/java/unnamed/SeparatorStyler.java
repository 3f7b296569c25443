/*
 * Applies one separator setting to a SeparatorHost each time it is invoked, with kind choosing
 * which setting. Kinds 0 and 2 set whether line separators or separators are shown, using
 * SeparatorUtils.resolveShowSeparators on the item and config. Kind 1 and every other kind turn
 * the item's style into a Drawable and set it as the line-separator or separator drawable. The
 * argument is only null-checked, and each call returns Unit.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

public final class SeparatorStyler extends kotlin.jvm.internal.Lambda implements Transform2 {

    public final byte kind;
    public final SeparatorData item;
    public final SeparatorHost view;
    public final BindingScope config;

    /**
     * The SeparatorUtils argument and the first BindingScope are not stored; only config2 is kept,
     * as config.
     */
    public SeparatorStyler(SeparatorData item, BindingScope config, SeparatorHost view, SeparatorUtils utils, BindingScope config2, byte kind) {
        super(1);
        this.kind = kind;
        this.item = item;
        this.view = view;
        this.config = config2;
    }

    public SeparatorStyler(SeparatorData item, BindingScope config, SeparatorHost view, BindingScope config2, byte kind) {
        super(1);
        this.kind = kind;
        this.item = item;
        this.view = view;
        this.config = config2;
    }

    @Override
    public final Object invoke(Object obj) {
        SeparatorStyle s;
        switch (this.kind) {
            case 0:
                obj.getClass();
                this.view.setShowLineSeparators(SeparatorUtils.resolveShowSeparators(this.item, this.config));
                return kotlin.Unit.INSTANCE;
            case 1:
                obj.getClass();
                SeparatorData div = this.item;
                Drawable drawable = null;
                if (div != null) {
                    s = div.style;
                } else {
                    s = null;
                }
                // A null item or a null style leaves the drawable null, and the view still
                // receives that null, which replaces any previous drawable.
                if (s != null) {
                    DisplayMetrics displayMetrics = this.view.getResources().getDisplayMetrics();
                    displayMetrics.getClass();
                    drawable = DescriptorKind.toDrawable(s, displayMetrics, this.config);
                }
                this.view.setLineSeparatorDrawable(drawable);
                return kotlin.Unit.INSTANCE;
            case 2:
                obj.getClass();
                this.view.setShowSeparators(SeparatorUtils.resolveShowSeparators(this.item, this.config));
                return kotlin.Unit.INSTANCE;
            default:
                obj.getClass();
                SeparatorData div2 = this.item;
                Drawable drawable2 = null;
                if (div2 != null) {
                    s = div2.style;
                } else {
                    s = null;
                }
                if (s != null) {
                    DisplayMetrics displayMetrics2 = this.view.getResources().getDisplayMetrics();
                    displayMetrics2.getClass();
                    drawable2 = DescriptorKind.toDrawable(s, displayMetrics2, this.config);
                }
                this.view.setSeparatorDrawable(drawable2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
