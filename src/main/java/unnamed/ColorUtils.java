/*
 * Colour helpers on packed ARGB ints: XYZ to sRGB conversion, linear blending of two colours,
 * alpha compositing of one colour over another, and alpha replacement. The ThreadLocal is declared
 * here but not read by these methods.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
   public static final ThreadLocal threadLocal = new ThreadLocal();

   public static int xyzToRgb(double x, double y, double z) {
      // XYZ is expected on a 0–100 scale. The matrix gives linear RGB, and dividing by 100 brings
      // it to 0–1. For D65 white (95.047, 100, 108.883), each linear value comes out near 1, so
      // each channel ends up about 255.
      double red = (-1.5372 * y + 3.2406 * x + -0.4986 * z) / (double)100;
      double green = (1.8758 * y + -0.9689 * x + 0.0415 * z) / (double)100;
      double blue = (0.0557 * x + -0.204 * y + 1.057 * z) / (double)100;
      // Above the 0.0031308 knee, the sRGB power curve applies. Below it, a straight 12.92 slope
      // applies. The same rule repeats for green and blue.
      if (red > 0.0031308) {
         red = Math.pow(red, (double)1 / (double)2.4) * 1.055 - 0.055;
      } else {
         red *= 12.92;
      }

      if (green > 0.0031308) {
         green = Math.pow(green, (double)1 / (double)2.4) * 1.055 - 0.055;
      } else {
         green *= 12.92;
      }

      if (blue > 0.0031308) {
         blue = Math.pow(blue, (double)1 / (double)2.4) * 1.055 - 0.055;
      } else {
         blue *= 12.92;
      }

      int blueChannel;
      // Out-of-gamut inputs can give values outside 0–1, so every channel is rounded and clamped
      // to 0–255 before packing.
      int redChannel = (int)Math.round(red * (double)255);
      if (redChannel < 0) {
         redChannel = 0;
      } else {
         redChannel = Math.min(redChannel, 255);
      }

      int greenChannel = (int)Math.round(green * (double)255);
      if (greenChannel < 0) {
         greenChannel = 0;
      } else {
         greenChannel = Math.min(greenChannel, 255);
      }

      int roundedBlue = (int)Math.round(blue * (double)255);
      if (roundedBlue >= 0) {
         blueChannel = Math.min(roundedBlue, 255);
      } else {
         blueChannel = 0;
      }

      return Color.rgb(redChannel, greenChannel, blueChannel);
   }

   /**
    * A ratio of 0 returns color1 and a ratio of 1 returns color2, alpha included. Each channel is
    * truncated rather than rounded.
    */
   public static int blendColors(float ratio, int color1, int color2) {
      float inverse = 1.0F - ratio;
      return Color.argb((int)(inverse * (float)Color.alpha(color1) + (float)Color.alpha(color2) * ratio), (int)((float)Color.red(color2) * ratio + (float)Color.red(color1) * inverse), (int)((float)Color.green(color2) * ratio + (float)Color.green(color1) * inverse), (int)((float)Color.blue(color2) * ratio + (float)Color.blue(color1) * inverse));
   }

   /**
    * Returns 0 when the composite alpha is 0, which avoids a divide by zero.
    */
   public static int compositeChannel(int channelA, int alphaA, int channelB, int alphaB, int compositeAlpha) {
      if (compositeAlpha == 0) {
         return 0;
      } else {
         // Channel A is weighted by alphaA·255 so that both terms share the denominator
         // compositeAlpha·255.
         channelA *= alphaA * 255;
         channelB *= alphaB;
         return (channelA + (255 - alphaA) * channelB) / (compositeAlpha * 255);
      }
   }

   public static int compositeColors(int colorA, int colorB) {
      int alphaB = Color.alpha(colorB);
      int alphaA = Color.alpha(colorA);
      // Combined alpha of A over B. With both alphas at 128, this is 255 − 127·127/255 = 255 − 63
      // = 192.
      int alpha = 255 - (255 - alphaB) * (255 - alphaA) / 255;
      return Color.argb(alpha, compositeChannel(Color.red(colorA), alphaA, Color.red(colorB), alphaB, alpha), compositeChannel(Color.green(colorA), alphaA, Color.green(colorB), alphaB, alpha), compositeChannel(Color.blue(colorA), alphaA, Color.blue(colorB), alphaB, alpha));
   }

   /**
    * Replaces the top byte of color with alpha and keeps the RGB bits. An alpha outside 0–255 logs
    * a warning and yields 0 (fully transparent black).
    */
   public static int withAlpha(int color, int alpha) {
      if (alpha >= 0 && alpha <= 255) {
         return alpha << 24 | color & 16777215;
      } else {
         Logger2.warn("alpha must be between 0 and 255.");
         return 0;
      }
   }
}
