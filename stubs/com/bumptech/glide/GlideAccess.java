package com.bumptech.glide;

/**
 * Stands for the package-private Glide 4.16 members that the bundled registry setup
 * (unnamed.FieldMath.createRegistry) reads: the Glide context (for its experiments) and the
 * image-decoder experiment key. Hands on to Glide.getGlideContext() and
 * GlideBuilder.EnableImageDecoderForBitmaps. Also RequestManager.lifecycle, which the merged task
 * that adds a request manager to its lifecycle (unnamed.TaskDispatcher2 case 28) reads.
 */
public final class GlideAccess {
   public static final Class<? extends GlideExperiments.Experiment> IMAGE_DECODER_FOR_BITMAPS =
         GlideBuilder.EnableImageDecoderForBitmaps.class;

   private GlideAccess() {
   }

   public static GlideContext glideContext(Glide glide) {
      return glide.getGlideContext();
   }

   public static com.bumptech.glide.manager.Lifecycle lifecycle(RequestManager requestManager) {
      return requestManager.lifecycle;
   }
}
