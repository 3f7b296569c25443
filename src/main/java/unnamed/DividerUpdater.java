/*
 * Sets the dividers of a LinearLayout from separator data when it is invoked as a one-argument
 * lambda, and kind selects the action. Kind 0 comes from the five-argument constructor and sets
 * which dividers show, using SeparatorUtils.resolveShowSeparators. Kind 1 comes from the
 * four-argument constructor and sets the divider drawable built from the separator style and the
 * view's display metrics. The invoke argument is ignored, and Unit is returned.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

public final class DividerUpdater extends kotlin.jvm.internal.Lambda implements Transform2 {

  public final byte kind;
  public final SeparatorData separatorData;
  public final android.widget.LinearLayout divider;
  public final BindingScope bindingScope;

  public DividerUpdater(SeparatorData s, BindingScope r, android.widget.LinearLayout divider, BindingScope scope) {
    // super(1) gives the Lambda base an arity of one, which matches the single argument of invoke.
    super(1);
    this.kind = 1;
    this.separatorData = s;
    this.divider = divider;
    this.bindingScope = scope;
  }

  public DividerUpdater(SeparatorData separatorData, BindingScope bindingScope,
      android.widget.LinearLayout separatorBox, SeparatorUtils utils, BindingScope scope) {
    super(1);
    this.kind = 0;
    this.separatorData = separatorData;
    this.divider = separatorBox;
    this.bindingScope = scope;
  }

  @Override
  public final Object invoke(Object obj) {
    SeparatorStyle strokeStyle = null;
    byte b = this.kind;
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    BindingScope bindingScope = this.bindingScope;
    android.widget.LinearLayout divider = this.divider;
    SeparatorData separatorData = this.separatorData;
    switch (b) {
      case 0:
        divider.setShowDividers(SeparatorUtils.resolveShowSeparators(separatorData, bindingScope));
        return unit;
      default:
        // Null separator data or a null style leaves drawable null, so the divider drawable is
        // cleared.
        if (separatorData != null) {
          strokeStyle = separatorData.style;
        }
        Drawable drawable = null;
        if (strokeStyle != null) {
          DisplayMetrics metrics = divider.getResources().getDisplayMetrics();
          drawable = DescriptorKind.toDrawable(strokeStyle, metrics, bindingScope);
        }
        divider.setDividerDrawable(drawable);
        return unit;
    }
  }
}
