package com.bumptech.glide;

/**
 * Stands for the package-private Glide 4.16 members that the bundled registry setup
 * (unnamed.FieldMath.createRegistry) reads: the Glide context (for its experiments) and the
 * image-decoder experiment key. Hands on to Glide.getGlideContext() and
 * GlideBuilder.EnableImageDecoderForBitmaps.
 */
public final class GlideAccess {
   public static final Class<? extends GlideExperiments.Experiment> IMAGE_DECODER_FOR_BITMAPS =
         GlideBuilder.EnableImageDecoderForBitmaps.class;

   private GlideAccess() {
   }

   public static GlideContext glideContext(Glide glide) {
      return glide.getGlideContext();
   }
}
