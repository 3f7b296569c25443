/*
 * Walks a tree of components and starts an image load for each image marked for preload, keeping
 * each ImageResult in pendingImages and raising tracker.count once per load. Every visit first
 * handles the component's image backgrounds through loadBackgroundImages; gif, image and text
 * components then add their own images. On the main thread the count is raised directly; elsewhere
 * a TrackerTask is posted to the main handler, so the count can trail pendingImages until that
 * task runs.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class ImageLoadCollector extends NodeVisitor {
   public final ContentResolverHelper context;
   public final LoadCounter tracker;
   public final ArrayList pendingImages;

   /**
    * scope is only checked for null and not kept, because each visit receives its own scope.
    */
   public ImageLoadCollector(ContentResolverHelper context, LoadCounter tracker, BindingScope scope) {
      super();
      scope.getClass();
      this.context = context;
      this.tracker = tracker;
      this.pendingImages = new ArrayList();
   }

   @Override
   public final Object visitGallery(GalleryComponent div, BindingScope scope) {
      this.loadBackgroundImages(div, scope);
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final Object visitGif(GifComponent div, BindingScope scope) {
      GifData data = div.data;
      this.loadBackgroundImages(div, scope);
      // The gif loads through loadImageBytes rather than loadImage, and only when its preload
      // expression evaluates to true in this scope.
      if ((Boolean)data.preload.evaluate(scope)) {
         String url = ((Uri)data.url.evaluate(scope)).toString();
         url.getClass();
         ImageResult reference = ((BaseImageLoader)this.context.imageLoader).loadImageBytes(url, this.tracker);
         this.pendingImages.add(reference);
         // The counter is only touched on the main thread.
         if (MainThreadUtil.isMainThread()) {
            ++this.tracker.count;
         } else {
            MainThreadUtil.MAIN_HANDLER.post(new TrackerTask(this.tracker, (byte)3));
         }
      }

      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final Object visitGrid(GridComponent div, BindingScope scope) {
      this.loadBackgroundImages(div, scope);
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final Object visitImage(ImageComponent div, BindingScope scope) {
      DivImageData data = div.data;
      this.loadBackgroundImages(div, scope);
      if ((Boolean)data.preload.evaluate(scope)) {
         String url = ((Uri)data.url.evaluate(scope)).toString();
         url.getClass();
         ImageResult reference = ((BaseImageLoader)this.context.imageLoader).loadImage(url, this.tracker);
         this.pendingImages.add(reference);
         if (MainThreadUtil.isMainThread()) {
            ++this.tracker.count;
         } else {
            MainThreadUtil.MAIN_HANDLER.post(new TrackerTask(this.tracker, (byte)3));
         }
      }

      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final Object visitPager(PagerComponent div, BindingScope scope) {
      this.loadBackgroundImages(div, scope);
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final Object visitState(StateComponent div, BindingScope scope) {
      this.loadBackgroundImages(div, scope);
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final Object visitTabs(TabsComponent div, BindingScope scope) {
      this.loadBackgroundImages(div, scope);
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final Object visitText(TextComponent div, BindingScope scope) {
      this.loadBackgroundImages(div, scope);
      // Inline text images have no preload check here, so every entry of a non-null list is
      // loaded. A null list loads nothing beyond the backgrounds.
      List images = div.data.images;
      if (images != null) {
         for (TextImage image : (List<TextImage>)images) {
            String url = ((Uri)image.url.evaluate(scope)).toString();
            url.getClass();
            ImageResult reference = ((BaseImageLoader)this.context.imageLoader).loadImage(url, this.tracker);
            this.pendingImages.add(reference);
            if (MainThreadUtil.isMainThread()) {
               ++this.tracker.count;
            } else {
               MainThreadUtil.MAIN_HANDLER.post(new TrackerTask(this.tracker, (byte)3));
            }
         }
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Loads only ImageBackground entries whose preload is true and skips other background kinds and
    * a null list. The continue after a main-thread increment skips the post, so each load is
    * counted once either way.
    */
   public final void loadBackgroundImages(Node2 div, BindingScope scope) {
      div.getClass();
      scope.getClass();
      List backgrounds = div.base().getBackground();
      if (backgrounds != null) {
         for (Background background : (List<Background>)backgrounds) {
            if (background instanceof ImageBackground) {
               BackgroundImage image = ((ImageBackground)background).image;
               if ((Boolean)image.preload.evaluate(scope)) {
                  String url = ((Uri)image.url.evaluate(scope)).toString();
                  url.getClass();
                  ImageResult reference = ((BaseImageLoader)this.context.imageLoader).loadImage(url, this.tracker);
                  this.pendingImages.add(reference);
                  if (MainThreadUtil.isMainThread()) {
                     ++this.tracker.count;
                     continue;
                  }
                  MainThreadUtil.MAIN_HANDLER.post(new TrackerTask(this.tracker, (byte)3));
               }
            }
         }
      }
   }

   /**
    * Generic node visit: it loads backgrounds only, like the gallery, grid, pager, state, tabs and
    * container visits.
    */
   @Override
   public final Object visitNode(Node2 div, BindingScope scope) {
      this.loadBackgroundImages(div, scope);
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final Object visitContainer(ContainerComponent div, BindingScope scope) {
      this.loadBackgroundImages(div, scope);
      return kotlin.Unit.INSTANCE;
   }
}
