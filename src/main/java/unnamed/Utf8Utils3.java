/*
 * Helpers that pack the last one to three bytes of a range into one int when each byte is at or
 * below a signed limit, and return -1 otherwise. PROCESSOR picks variant 1 only when unsafe access
 * is available, the platform is little-endian and it is not Android.
 */
package unnamed;

public abstract class Utf8Utils3 {
   public static final AppUtils5 PROCESSOR = Platform.HAS_UNSAFE && Platform.IS_LITTLE_ENDIAN && !PlatformCheck.isAndroid() ? new ProcessorImpl((byte)1) : new ProcessorImpl((byte)0);

   public static int decode2Bytes(int byte1, int byte2) {
      return byte1 <= -12 && byte2 <= -65 ? byte1 ^ byte2 << 8 : -1;
   }

   public static int decode3Bytes(int byte1, int byte2, int byte3) {
      return byte1 <= -12 && byte2 <= -65 && byte3 <= -65 ? byte1 ^ byte2 << 8 ^ byte3 << 16 : -1;
   }

   /**
    * Packs the bytes from index-1 to limit-1, so limit-index must be 0, 1 or 2; any other gap
    * raises AssertionError. With index 5 and limit 7, bytes 4, 5 and 6 go to decode3Bytes.
    */
   public static int decodeUtf8Char(int index, int limit, byte[] bytes) {
      byte first = bytes[index - 1];
      int remaining = limit - index;
      if (remaining != 0) {
         if (remaining != 1) {
            if (remaining != 2) {
               throw new AssertionError();
            }

            return decode3Bytes(first, bytes[index], bytes[index + 1]);
         }

         return decode2Bytes(first, bytes[index]);
      }

      if (first > -12) {
         return -1;
      }

      return first;
   }
}
