package unnamed;

/** Small float helpers the gallery swipe tutorial's easing uses. */
public final class ArrayUtilsKt {
   private ArrayUtilsKt() {
   }

   /** (value - start) / span + offset: where value sits in [start, start + span], shifted by offset. */
   public static float fraction(float value, float start, float span, float offset) {
      return (value - start) / span + offset;
   }
}
