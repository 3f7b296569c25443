/*
 * Reacts to pager layout changes and page selections, chosen by kind. Kind 0 forwards each
 * selected position to a DescriptorPrinter. Other kinds grow a PageLimitController's offscreen
 * page limit up to requiredLimit(). That limit never decreases here, and each increase also widens
 * the RecyclerView's item view cache.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CacheSizeListener extends PageLayoutCallback {
   public final byte kind;
   public final Object target;

   public CacheSizeListener(Object target, byte kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // Only kind 1 reacts to layout changes. Kind 0 and every other kind return without any
      // effect.
      switch (this.kind) {
         case 1: {
            PageLimitController controller = (PageLimitController) this.target;
            int limit = controller.requiredLimit();
            if (limit > controller.pageLimit) {
               controller.pageLimit = limit;
               PagerContainer container = controller.container;
               RecyclerView recyclerView = container.getRecyclerView();
               if (recyclerView != null) {
                  // The cache size is twice the limit plus three, so a limit of 2 caches 7 item
                  // views.
                  recyclerView.setItemViewCacheSize(controller.pageLimit * 2 + 3);
               }

               // The pager limit is set even when no RecyclerView was found.
               container.getViewPager().setOffscreenPageLimit(controller.pageLimit);
            }

            return;
         }
         default:
            return;
      }
   }

   @Override
   public final void onPageSelected(int position) {
      Object target = this.target;
      switch (this.kind) {
         case 0:
            ((DescriptorPrinter) target).invoke(position);
            return;
         // Any non-zero kind runs the same limit growth as onLayoutChange, so a page selection can
         // raise the limit too.
         default: {
            PageLimitController controller = (PageLimitController) target;
            int limit = controller.requiredLimit();
            if (limit > controller.pageLimit) {
               controller.pageLimit = limit;
               PagerContainer container = controller.container;
               RecyclerView recyclerView = container.getRecyclerView();
               if (recyclerView != null) {
                  recyclerView.setItemViewCacheSize(controller.pageLimit * 2 + 3);
               }

               container.getViewPager().setOffscreenPageLimit(controller.pageLimit);
            }

            return;
         }
      }
   }
}
