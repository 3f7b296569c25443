/*
 * Value object for slider label text: size, typeface, x and y offsets and a colour int. equals,
 * hashCode and toString all cover the same five fields, so instances compare by content and can
 * serve as map keys.
 */
package unnamed;

import android.graphics.Typeface;

public final class SliderTextStyle {
   public final float fontSize;
   public final Typeface fontWeight;
   public final float offsetX;
   public final float offsetY;
   public final int textColor;

   public SliderTextStyle(float fontSize, Typeface fontWeight, float offsetX, float offsetY, int textColor) {
      this.fontSize = fontSize;
      this.fontWeight = fontWeight;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.textColor = textColor;
   }

   /**
    * Floats are compared with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ. This
    * matches how Float.hashCode treats them and keeps hashCode consistent with equals.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SliderTextStyle)) {
            return false;
         } else {
            // fontWeight must be non-null, because equals and hashCode call methods on it
            // directly.
            SliderTextStyle that = (SliderTextStyle)other;
            if (Float.compare(this.fontSize, that.fontSize) != 0) {
               return false;
            } else if (!this.fontWeight.equals(that.fontWeight)) {
               return false;
            } else if (Float.compare(this.offsetX, that.offsetX) != 0) {
               return false;
            } else {
               return Float.compare(this.offsetY, that.offsetY) == 0 && this.textColor == that.textColor;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields with a multiplier of 31, in declaration order.
      return ((((Float.hashCode(this.fontSize) * 31 + this.fontWeight.hashCode()) * 31 + Float.hashCode(this.offsetX)) * 31 + Float.hashCode(this.offsetY)) * 31) + Integer.hashCode(this.textColor);
   }

   @Override
   public String toString() {
      return "SliderTextStyle(fontSize=" + this.fontSize + ", fontWeight=" + this.fontWeight + ", offsetX=" + this.offsetX + ", offsetY=" + this.offsetY + ", textColor=" + this.textColor + ')';
   }
}
