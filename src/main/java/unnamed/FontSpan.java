/*
 * Text span that applies either font feature settings or a Typeface to the paint. Drawing and
 * measuring make the same change, so measured widths match what is drawn.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
   // 0: value holds font feature settings, otherwise a Typeface.
   public final byte kind;
   public final Object value;

   /**
    * A Typeface sets kind to 1, which sends both update methods to setTypeface.
    */
   public FontSpan(Typeface value) {
      super();
      this.kind = 1;
      this.value = value;
   }

   @Override
   public final void updateDrawState(TextPaint $this$updateDrawState) {
      // Any kind other than 0 is treated as a Typeface, so value must match the constructor that
      // was used.
      switch (this.kind) {
         case 0:
            $this$updateDrawState.setFontFeatureSettings((String)this.value);
            return;
         default:
            $this$updateDrawState.setTypeface((Typeface)this.value);
            return;
      }
   }

   @Override
   public final void updateMeasureState(TextPaint $this$updateMeasureState) {
      switch (this.kind) {
         case 0:
            $this$updateMeasureState.setFontFeatureSettings((String)this.value);
            return;
         default:
            $this$updateMeasureState.setTypeface((Typeface)this.value);
            return;
      }
   }

   /**
    * A String sets kind 0, so value is applied as font feature settings.
    */
   public FontSpan(String value) {
      super();
      this.kind = 0;
      this.value = value;
   }
}
