/*
 * Applies system bar and keyboard changes to a window by editing its decor view's system UI
 * visibility bits and its window flags. applyFlags and removeFlags take a bit set of type codes
 * and act on each set bit separately. The two helpers add or clear visibility bits without
 * disturbing the others, and the keyboard is shown or hidden through the controller held in
 * host.target.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class SystemUiController extends LazyFactory {
   public final Window window;
   public final MultiTypeDelegate host;

   public final void addSystemUiFlags(int flags) {
      View decorView = this.window.getDecorView();
      // OR keeps every bit already set and only adds the given bits.
      decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
   }

   public final void clearSystemUiFlags(int flags) {
      View decorView = this.window.getDecorView();
      // AND with the complement clears only the given bits.
      decorView.setSystemUiVisibility(~flags & decorView.getSystemUiVisibility());
   }

   @Override
   public void applyFlags(int types) {
      // Visits the nine single bits from 1 to 256; only 1, 2 and 8 have an effect and other bits
      // are ignored. For example, types 3 sets visibility bits 4 and 2, which together make 6.
      for(int type = 1; type <= 256; type <<= 1) {
         if ((types & type) != 0) {
            if (type != 1) {
               if (type != 2) {
                  // host.target must be a SoftwareKeyboardControllerCompat, or the cast throws.
                  if (type == 8) {
                     ((androidx.core.view.SoftwareKeyboardControllerCompat) this.host.target).show();
                  }
               } else {
                  this.addSystemUiFlags(2);
               }
            } else {
               this.addSystemUiFlags(4);
            }
         }
      }

   }

   @Override
   public boolean isImmersive() {
      // True when visibility bit 8192 is set, the same bit that setStatusBarTransparent adds or
      // clears.
      return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
   }

   @Override
   public void setStatusBarTransparent(boolean enabled) {
      // Turning this on also changes two window flags; turning it off clears only the visibility
      // bit and leaves those window flags as they were.
      if (enabled) {
         this.window.clearFlags(67108864);
         this.window.addFlags(Integer.MIN_VALUE);
         this.addSystemUiFlags(8192);
      } else {
         this.clearSystemUiFlags(8192);
      }

   }

   @Override
   public void setupEdgeToEdge() {
      // The tag key and tag value are fixed ints; after tagging, bit 2048 is cleared before bit
      // 4096 is set.
      this.window.getDecorView().setTag(356039078, 2);
      this.clearSystemUiFlags(2048);
      this.addSystemUiFlags(4096);
   }

   @Override
   public void removeFlags(int types) {
      for(int type = 1; type <= 256; type <<= 1) {
         if ((types & type) != 0) {
            if (type != 1) {
               if (type != 2) {
                  if (type == 8) {
                     ((androidx.core.view.SoftwareKeyboardControllerCompat) this.host.target).hide();
                  }
               } else {
                  this.clearSystemUiFlags(2);
               }
            } else {
               // Removing type 1 also clears window flag 1024, which applyFlags never sets, so
               // this removal undoes more than the matching add.
               this.clearSystemUiFlags(4);
               this.window.clearFlags(1024);
            }
         }
      }

   }

   public SystemUiController(Window window, MultiTypeDelegate host) {
      this.window = window;
      this.host = host;
   }
}
