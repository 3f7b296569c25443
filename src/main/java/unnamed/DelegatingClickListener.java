/*
 * Click listener that forwards each click, with the clicked view, to one of two static handlers on
 * target, chosen by a byte kind.
 */
package unnamed;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {
   public final byte kind;
   public final Object target;

   public DelegatingClickListener(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View v) {
      byte kind = this.kind;
      Object target = this.target;
      // Kind 0 casts target to y9; any other kind casts it to vo0. A target of the wrong type
      // throws ClassCastException on click.
      switch(kind) {
      case 0:
         com.yandex.mobile.ads.impl.y9.b((com.yandex.mobile.ads.impl.y9)target, v);
         break;
      default:
         dramerex.vo0.a((dramerex.vo0)target, v);
      }

   }
}
