package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The type byte decides what handle means: 3 is a compiled shader, 4 a texture name, 7 a margin,
 * and 9 to 14 the bound tested by matchesRange.
 */
public final class ShaderTexture implements FloatCallback, TransformCallback, SizeCallback, Decorator {
   public final byte type;
   public int handle;
   /**
    * Entry i holds 10 to the power i, up to 38, the largest power a float can hold. parseFloat
    * indexes it by exponent.
    */
   public static final float[] POSITIVE_POWERS = new float[]{1.0F, 10.0F, 100.0F, 1000.0F, 10000.0F, 100000.0F, 1000000.0F, 1.0E7F, 1.0E8F, 1.0E9F, 1.0E10F, 1.0E11F, 1.0E12F, 1.0E13F, 1.0E14F, 1.0E15F, 1.0E16F, 1.0E17F, 1.0E18F, 1.0E19F, 1.0E20F, 1.0E21F, 1.0E22F, 1.0E23F, 1.0E24F, 1.0E25F, 1.0E26F, 1.0E27F, 1.0E28F, 1.0E29F, 1.0E30F, 1.0E31F, 1.0E32F, 1.0E33F, 1.0E34F, 1.0E35F, 1.0E36F, 1.0E37F, 1.0E38F};
   /**
    * Entry i holds 10 to the power -i.
    */
   public static final float[] NEGATIVE_POWERS = new float[]{1.0F, 0.1F, 0.01F, 0.001F, 1.0E-4F, 1.0E-5F, 1.0E-6F, 1.0E-7F, 1.0E-8F, 1.0E-9F, 1.0E-10F, 1.0E-11F, 1.0E-12F, 1.0E-13F, 1.0E-14F, 1.0E-15F, 1.0E-16F, 1.0E-17F, 1.0E-18F, 1.0E-19F, 1.0E-20F, 1.0E-21F, 1.0E-22F, 1.0E-23F, 1.0E-24F, 1.0E-25F, 1.0E-26F, 1.0E-27F, 1.0E-28F, 1.0E-29F, 1.0E-30F, 1.0E-31F, 1.0E-32F, 1.0E-33F, 1.0E-34F, 1.0E-35F, 1.0E-36F, 1.0E-37F, 1.0E-38F};

   public ShaderTexture(int shaderType, String source) {
      super();
      this.type = (byte)3;
      int shader = GLES20.glCreateShader(shaderType);
      GlUtils.checkError("glCreateShader type=" + shaderType);
      GLES20.glShaderSource(shader, source);
      GLES20.glCompileShader(shader);
      int[] status = new int[1];
      GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
      if (status[0] == 0) {
         StringBuilder sb = new StringBuilder();
         sb.append("Could not compile shader ");
         sb.append(shaderType);
         sb.append(": '");
         String logInfo = GLES20.glGetShaderInfoLog(shader);
         sb.append(logInfo);
         sb.append("' source: ");
         sb.append(source);
         String error = sb.toString();
         // The shader is deleted before the failure is reported, so a failed compile leaves no
         // shader object behind.
         GLES20.glDeleteShader(shader);
         ArrayErrorLogger.fail(error);
         throw null;
      } else {
         this.handle = shader;
      }
   }

   @Override
   public final int getMeasuredWidth(Context context, String text, boolean flag) {
      return 0;
   }

   @Override
   public final void applyPageTransform(View page, float position) {
      // The page must be attached: a detached page has no parent, and the next line then throws.
      ViewParent parent = page.getParent();
      ViewParent grand = parent.getParent();
      if (parent instanceof RecyclerView && grand instanceof ViewPager2) {
         ViewPager2 pager = (ViewPager2) grand;
         // handle is the distance per page: with 40 and position -0.5, the page moves by -20.
         float offset = (float)this.handle * position;
         int orientation = pager.getOrientation();
         if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            page.setTranslationX(pager.h.c0() == 1 ? -offset : offset);
         } else {
            page.setTranslationY(offset);
         }
      } else {
         Logger2.reportError("Expected the page view to be managed by a ViewPager2 instance.");
      }
   }

   @Override
   public final int getHandleValue(Context context, String text) {
      return this.handle;
   }

   @Override
   public final boolean matchesRange(FocusSizeSpec size) {
      byte type = this.type;
      switch (type) {
         case 9:
            return size.width <= this.handle;
         case 10:
            return size.width >= this.handle;
         case 11:
            return size.height <= this.handle;
         case 12:
            return size.height >= this.handle;
         case 13:
            return size.height * size.width <= this.handle;
         default:
            return size.height * size.width >= this.handle;
      }
   }

   public final int getOrderIndex() {
      int value = this.handle;
      int mask = 0;

      // This builds the mask 15 one bit at a time.
      for (int i = 0; i < 4; ++i) {
         mask = (mask << 1) + 1;
      }

      // the low four bits hold the code of the entry
      byte code = (byte)(value & mask);
      // Entries 1, 2 and 3 have codes 0, 1 and 2, so handle 0x21 has low bits 1 and gives entry 2.
      // A code matching no entry returns 1, and any other entry throws.
      for (int entry : IntEnums.values(3)) {
         int entryCode;
         if (entry != 1) {
            entryCode = 2;
            if (entry != 2) {
               if (entry != 3) {
                  throw null;
               }
            } else {
               entryCode = 1;
            }
         } else {
            entryCode = 0;
         }

         if (entryCode == code) {
            return entry;
         }
      }

      return 1;
   }

   @Override
   public final Object onScrollChanged(ScrollSource reader, float scale) {
      ArrayList<Float> values = new ArrayList<>();
      boolean isArray;
      if (reader.peek() == 1) {
         isArray = true;
      } else {
         isArray = false;
      }

      if (isArray) {
         reader.beginArray();
      }

      while (reader.hasNext()) {
         values.add((float)reader.nextDouble());
      }

      // A single stop (four values starting with 1.0) is spread to stops 0 and 1 with the same
      // color: 1, .2, .4, .6 becomes 0, .2, .4, .6, 1, .2, .4, .6. handle stays 2 for later calls.
      if (values.size() == 4 && values.get(0) == 1.0F) {
         values.set(0, 0.0F);
         values.add(1.0F);
         values.add(values.get(1));
         values.add(values.get(2));
         values.add(values.get(3));
         this.handle = 2;
      }

      if (isArray) {
         reader.endArray();
      }

      int count = this.handle;
      // -1 means the stop count comes from the data. The derived count is stored in handle, so
      // later calls reuse it.
      if (count == -1) {
         count = values.size() / 4;
         this.handle = count;
      }

      // color stops come as groups of position, red, green, blue
      float[] positions = new float[count];
      int[] colors = new int[count];
      int red = 0;
      int green = 0;
      int colorValueCount = this.handle * 4;
      for (int i = 0; i < colorValueCount; i++) {
         int stop = i / 4;
         double value = values.get(i);
         switch (i % 4) {
            case 0:
               if (stop > 0) {
                  float previous = positions[stop - 1];
                  float current = (float)value;
                  // A position not above the previous one becomes its own value plus 0.01, so 0.5
                  // after 0.5 becomes 0.51.
                  if (previous >= current) {
                     positions[stop] = current + 0.01F;
                  } else {
                     positions[stop] = (float)value;
                  }
               } else {
                  positions[stop] = (float)value;
               }
               break;
            case 1:
               // Channels run from 0 to 1 and are truncated, so 0.5 gives 127. Alpha is always 255
               // here.
               red = (int)(value * 255.0);
               break;
            case 2:
               green = (int)(value * 255.0);
               break;
            case 3:
               colors[stop] = Color.argb(255, red, green, (int)(value * 255.0));
               break;
         }
      }

      ValueCurve curve = new ValueCurve(colors, positions);
      // With no values past the color stops, the plain curve is returned.
      if (values.size() <= colorValueCount) {
         return curve;
      }

      // the remaining values are pairs of position and opacity
      int opacityCount = (values.size() - colorValueCount) / 2;
      float[] opacityPositions = new float[opacityCount];
      float[] opacities = new float[opacityCount];
      int opacityStop = 0;
      for (int i = colorValueCount; i < values.size(); i++) {
         // Parity works because colorValueCount is a multiple of four, so each pair starts on an
         // even index.
         if (i % 2 == 0) {
            opacityPositions[opacityStop] = values.get(i);
         } else {
            opacities[opacityStop] = values.get(i);
            opacityStop++;
         }
      }

      float[] mergedPositions = curve.keys;
      if (mergedPositions.length == 0) {
         mergedPositions = opacityPositions;
      } else if (opacityCount != 0) {
         // This is a sorted merge of both position lists. A position found in both is kept once
         // and counted in duplicates, which are trimmed off the end. Colors 0, 1 with opacities 0,
         // 0.5 give 0, 0.5, 1.
         int total = mergedPositions.length + opacityCount;
         float[] merged = new float[total];
         int duplicates = 0;
         int colorStop = 0;
         int opacityIndex = 0;
         for (int i = 0; i < total; i++) {
            float colorPosition;
            if (colorStop < mergedPositions.length) {
               colorPosition = mergedPositions[colorStop];
            } else {
               colorPosition = Float.NaN;
            }

            float opacityPosition = Float.NaN;
            if (opacityIndex < opacityCount) {
               opacityPosition = opacityPositions[opacityIndex];
            }

            if (!Float.isNaN(opacityPosition) && !(colorPosition < opacityPosition)) {
               if (!Float.isNaN(colorPosition) && !(opacityPosition < colorPosition)) {
                  merged[i] = colorPosition;
                  colorStop++;
                  opacityIndex++;
                  duplicates++;
               } else {
                  merged[i] = opacityPosition;
                  opacityIndex++;
               }
            } else {
               merged[i] = colorPosition;
               colorStop++;
            }
         }

         if (duplicates == 0) {
            mergedPositions = merged;
         } else {
            mergedPositions = Arrays.copyOf(merged, total - duplicates);
         }
      }

      int length = mergedPositions.length;
      int[] mergedColors = new int[length];
      for (int i = 0; i < length; i++) {
         float position = mergedPositions[i];
         // Both binary searches assume ascending arrays; a negative result means the position is
         // absent.
         int colorIndex = Arrays.binarySearch(positions, position);
         int opacityIndex = Arrays.binarySearch(opacityPositions, position);
         if (colorIndex >= 0 && opacityIndex <= 0) {
            int color = colors[colorIndex];
            int argb;
            resolved: {
               // At a color stop, alpha comes from the opacity stops: held at the first stop
               // before it, at the last stop past it, and linear in between. Opacity 1 at 0 and 0
               // at 1 gives 0.75 at 0.25, alpha 191.
               if (opacityCount >= 2 && !(position <= opacityPositions[0])) {
                  for (int j = 1; j < opacityCount; j++) {
                     float opacityPosition = opacityPositions[j];
                     if (opacityPosition < position && j != opacityCount - 1) {
                        continue;
                     }

                     float opacity;
                     if (opacityPosition <= position) {
                        opacity = opacities[j];
                     } else {
                        float previousPosition = opacityPositions[j - 1];
                        opacity = Blend.lerp(opacities[j - 1], opacities[j], (position - previousPosition) / (opacityPosition - previousPosition));
                     }
                     argb = Color.argb((int)(opacity * 255.0F), Color.red(color), Color.green(color), Color.blue(color));
                     break resolved;
                  }
                  Logger2.throwError("Unreachable code.");
                  return null;
               }
               argb = Color.argb((int)(opacities[0] * 255.0F), Color.red(color), Color.green(color), Color.blue(color));
            }
            mergedColors[i] = argb;
         } else {
            if (opacityIndex < 0) {
               // An absent position takes the opacity of the next stop above it, which is the
               // binary search insertion point.
               opacityIndex = -(opacityIndex + 1);
            }

            float opacity = opacities[opacityIndex];
            int argb;
            resolved: {
               // The color is blended between the surrounding color stops and held at the last one
               // past it. With fewer than two stops, or at the first stop, colors[0] is used
               // unchanged, alpha 255 included.
               if (count >= 2 && position != positions[0]) {
                  for (int j = 1; j < count; j++) {
                     float colorPosition = positions[j];
                     if (colorPosition < position && j != count - 1) {
                        continue;
                     }

                     if (j == count - 1 && position >= colorPosition) {
                        argb = Color.argb((int)(opacity * 255.0F), Color.red(colors[j]), Color.green(colors[j]), Color.blue(colors[j]));
                        break resolved;
                     }

                     float previousPosition = positions[j - 1];
                     int endColor = colors[j];
                     int mixed = ColorBlend.evaluate((position - previousPosition) / (colorPosition - previousPosition), colors[j - 1], endColor);
                     argb = Color.argb((int)(opacity * 255.0F), Color.red(mixed), Color.green(mixed), Color.blue(mixed));
                     break resolved;
                  }
                  Logger2.throwError("Unreachable code.");
                  return null;
               }
               argb = colors[0];
            }
            mergedColors[i] = argb;
         }
      }

      return new ValueCurve(mergedColors, mergedPositions);
   }

   // Parses a float from text[start, end); the end position is left in handle.
   public final float parseFloat(int start, int end, String text) {
      this.handle = start;
      // An empty range gives NaN and leaves handle at start.
      if (start >= end) {
         return Float.NaN;
      }

      char first = text.charAt(start);
      boolean negative;
      if (first != '+') {
         if (first != '-') {
            negative = false;
         } else {
            negative = true;
            ++this.handle;
         }
      } else {
         negative = false;
         ++this.handle;
      }

      int numberStart = this.handle;
      long mantissa = 0L;
      int digits = 0;
      int exponent = 0;
      int leadingZeros = 0;
      boolean hasDecimal = false;
      int decimalOffset = 0;

      while (this.handle < end) {
         char ch = text.charAt(this.handle);
         // Zeros before the first nonzero digit are only counted. Zeros after it wait in exponent
         // and are multiplied in when another nonzero digit follows, so 1000 keeps mantissa 1 and
         // exponent 3, while 105 gives 105.
         if (ch == '0') {
            if (digits == 0) {
               ++leadingZeros;
            } else {
               ++exponent;
            }
         } else if (ch >= '1' && ch <= '9') {
            digits += exponent;
            for (; exponent > 0; --exponent) {
               // 922337203685477580 is Long.MAX_VALUE / 10, so a larger mantissa would overflow
               // when multiplied by 10. A mantissa that turns negative after adding a digit has
               // wrapped.
               if (mantissa > 922337203685477580L) {
                  return Float.NaN;
               }

               mantissa *= 10L;
            }

            if (mantissa > 922337203685477580L) {
               return Float.NaN;
            }

            mantissa = mantissa * 10L + (long)(ch - '0');
            ++digits;
            if (mantissa < 0L) {
               return Float.NaN;
            }
         } else {
            if (ch != '.' || hasDecimal) {
               break;
            }

            // decimalOffset counts the characters before the point.
            decimalOffset = this.handle - numberStart;
            hasDecimal = true;
         }

         ++this.handle;
      }

      if (hasDecimal && this.handle == decimalOffset + 1) {
         return Float.NaN;
      }

      // Only zeros means the value zero; no digits at all, as with a lone sign, gives NaN.
      if (digits == 0) {
         if (leadingZeros == 0) {
            return Float.NaN;
         }

         digits = 1;
      }

      if (hasDecimal) {
         // Zeros pending after the point are dropped here. 12.5 gives mantissa 125 and exponent 2
         // - 0 - 3 = -1; 0.05 gives 5 and 1 - 2 - 1 = -2.
         exponent = decimalOffset - leadingZeros - digits;
      }

      if (this.handle < end) {
         char marker = text.charAt(this.handle);
         if (marker == 'E' || marker == 'e') {
            int next = this.handle + 1;
            this.handle = next;
            if (next == end) {
               return Float.NaN;
            }

            char sign = text.charAt(next);
            boolean negativeExponent;
            boolean noExponent;
            if (sign != '+') {
               if (sign != '-') {
                  switch (sign) {
                     case '0':
                     case '1':
                     case '2':
                     case '3':
                     case '4':
                     case '5':
                     case '6':
                     case '7':
                     case '8':
                     case '9':
                        negativeExponent = false;
                        noExponent = false;
                        break;
                     default:
                        // An e not followed by a sign or digit is left unread, so 2em stops at the
                        // e with the value 2.
                        --this.handle;
                        noExponent = true;
                        negativeExponent = false;
                        break;
                  }
               } else {
                  negativeExponent = true;
                  ++this.handle;
                  noExponent = false;
               }
            } else {
               negativeExponent = false;
               ++this.handle;
               noExponent = false;
            }

            if (!noExponent) {
               int exponentStart = this.handle;
               int exponentValue = 0;
               while (this.handle < end) {
                  char ch = text.charAt(this.handle);
                  if (ch < '0' || ch > '9') {
                     break;
                  }

                  if (exponentValue > 922337203685477580L) {
                     return Float.NaN;
                  }

                  exponentValue = exponentValue * 10 + (ch - '0');
                  ++this.handle;
               }

               // A sign with no digits after it, as in 1e+, gives NaN.
               if (this.handle == exponentStart) {
                  return Float.NaN;
               }

               if (negativeExponent) {
                  exponent -= exponentValue;
               } else {
                  exponent += exponentValue;
               }
            }
         }
      }

      int magnitude = digits + exponent;
      // Values outside this range give NaN rather than infinity or zero. -2.5e3 gives mantissa 25,
      // exponent 2, magnitude 4 and -2500.
      if (magnitude <= 39 && magnitude >= -44) {
         float result = (float)mantissa;
         if (mantissa != 0L) {
            if (exponent > 0) {
               result *= POSITIVE_POWERS[exponent];
            } else if (exponent < 0) {
               if (exponent < -38) {
                  // Exponents below -38 are past the table, so 20 of them are applied first, in
                  // double arithmetic.
                  result = (float)(result * 1e-20);
                  exponent += 20;
               }

               result *= NEGATIVE_POWERS[-exponent];
            }
         }

         // A zero mantissa with a minus sign yields negative zero.
         return negative ? -result : result;
      } else {
         return Float.NaN;
      }
   }

   public ShaderTexture(int value, byte type) {
      super();
      this.type = type;
      this.handle = value;
   }

   /**
    * With null, a new texture is created, set up while bound as an external texture on unit 0,
    * then unbound. A given name is used as is, without setup.
    */
   public ShaderTexture(Integer handle) {
      super();
      this.type = (byte)4;
      int textureId;
      if (handle == null) {
         int[] textures = new int[1];
         GLES20.glGenTextures(1, textures, 0);
         GlUtils.checkError("glGenTextures");
         textureId = textures[0];
      } else {
         textureId = handle;
      }

      this.handle = textureId;
      if (handle == null) {
         GlRunnable setup = new GlRunnable(this, (byte)13);
         GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
         GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
         GlUtils.checkError("bind");
         setup.invoke();
         GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
         GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
         GlUtils.checkError("unbind");
      }

   }

   public ShaderTexture(byte type) {
      super();
      this.type = type;
   }

   /**
    * A negative margin is reported and never stored.
    */
   public ShaderTexture(int margin) {
      this.type = (byte) 7;
      if (margin >= 0) {
         this.handle = margin;
      } else {
         Logger2.throwError("Margin must be non-negative");
         throw null;
      }
   }
}
