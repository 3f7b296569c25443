/*
 * Binds view references from one of three inflated layouts into the same seven fields, recording
 * the layout in variant. bindSplash and bindSpotlight look up each required child by id, stop at
 * the first one missing and report its resource name; some ids are only checked for presence and
 * not stored. Each layout has its own constructor, which fixes variant, and getRoot casts rootView
 * back to the matching layout class. What each field holds depends on the variant.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/** Holds the views of one of three layouts; {@link #variant} tells which one. */
public final class SplashScreenBinding implements ViewBinding {
   /**
    * 0 for the LinearLayout-root constructor, 1 for the splash constructor, 2 for the spotlight
    * one; getRoot switches on it.
    */
   public final byte variant;
   public final ViewGroup rootView;
   public final ViewGroup containerView;
   public final View contentView;
   public final View accessoryView;
   public final View anchorView;
   public final TextView primaryTextView;
   public final TextView secondaryTextView;

   /**
    * Variant 0 binding with a LinearLayout root and a MaterialCardView container.
    */
   public SplashScreenBinding(LinearLayout rootView, MaterialCardView containerView, ImageView contentView, ImageView accessoryView, LinearLayout anchorView, TextView primaryTextView, TextView secondaryTextView) {
      this.variant = 0;
      this.rootView = rootView;
      this.containerView = containerView;
      this.contentView = contentView;
      this.accessoryView = accessoryView;
      this.anchorView = anchorView;
      this.primaryTextView = primaryTextView;
      this.secondaryTextView = secondaryTextView;
   }

   /**
    * Binds the splash layout: the view itself is cast to ConstraintLayout as root, and the card,
    * the two fl_splash_native frames, the Lottie icon, the tv_contain_ads text and the title go to
    * the variant-1 constructor.
    */
   public static SplashScreenBinding bindSplash(View view) {
      // id always holds the id looked up last, so the failure message names the first view that is
      // missing.
      int id = R.id.avi_anim;
      CardView aviAnim = (CardView)AppUtils3.findViewInChildren(R.id.avi_anim, view);
      if (aviAnim != null) {
         id = R.id.brTitle;
         // The barrier, guideline, subtitle and three Space views must exist but are not kept.
         if ((Barrier)AppUtils3.findViewInChildren(R.id.brTitle, view) != null) {
            id = R.id.fl_splash_native;
            FrameLayout splashNative = (FrameLayout)AppUtils3.findViewInChildren(R.id.fl_splash_native, view);
            if (splashNative != null) {
               id = R.id.fl_splash_native_top;
               FrameLayout splashNativeTop = (FrameLayout)AppUtils3.findViewInChildren(R.id.fl_splash_native_top, view);
               if (splashNativeTop != null) {
                  id = R.id.glTitle;
                  if ((Guideline)AppUtils3.findViewInChildren(R.id.glTitle, view) != null) {
                     id = R.id.splashIcon;
                     LottieAnimationView splashIcon = (LottieAnimationView)AppUtils3.findViewInChildren(R.id.splashIcon, view);
                     if (splashIcon != null) {
                        id = R.id.tv_contain_ads;
                        TextView containAds = (TextView)AppUtils3.findViewInChildren(R.id.tv_contain_ads, view);
                        if (containAds != null) {
                           id = R.id.tv_subtitle;
                           if ((TextView)AppUtils3.findViewInChildren(R.id.tv_subtitle, view) != null) {
                              id = R.id.tv_title;
                              TextView title = (TextView)AppUtils3.findViewInChildren(R.id.tv_title, view);
                              if (title != null) {
                                 id = R.id.vIconAnchor;
                                 if ((Space)AppUtils3.findViewInChildren(R.id.vIconAnchor, view) != null) {
                                    id = R.id.vTitleUnderAd;
                                    if ((Space)AppUtils3.findViewInChildren(R.id.vTitleUnderAd, view) != null) {
                                       id = R.id.vTitleUsual;
                                       if ((Space)AppUtils3.findViewInChildren(R.id.vTitleUsual, view) != null) {
                                          // Arguments map to anchorView = avi_anim card,
                                          // containerView and contentView = the two native frames,
                                          // accessoryView = Lottie icon, primaryTextView =
                                          // tv_contain_ads, secondaryTextView = tv_title.
                                          return new SplashScreenBinding((ConstraintLayout)view, aviAnim, splashNative, splashNativeTop, splashIcon, containAds, title);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; the message uses that id's resource name, and
      // null is returned if raise returns.
      Failures.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }

   /**
    * Binds the spotlight layout into variant 2; the arrow image, subtitle and title views are
    * checked for presence only.
    */
   public static SplashScreenBinding bindSpotlight(View view) {
      int id = R.id.arrowImageView;
      if ((AppCompatImageView)AppUtils3.findViewInChildren(R.id.arrowImageView, view) != null) {
         id = R.id.fake_toolbar_view;
         View fakeToolbar = AppUtils3.findViewInChildren(R.id.fake_toolbar_view, view);
         if (fakeToolbar != null) {
            id = R.id.okTextView;
            TextView okText = (TextView)AppUtils3.findViewInChildren(R.id.okTextView, view);
            if (okText != null) {
               // The root doubles as containerView in the constructor call below.
               ConstraintLayout root = (ConstraintLayout)view;
               id = R.id.spotLight_card;
               View spotLightCard = AppUtils3.findViewInChildren(R.id.spotLight_card, view);
               if (spotLightCard != null) {
                  id = R.id.spotLightCardContainer;
                  ConstraintLayout cardContainer = (ConstraintLayout)AppUtils3.findViewInChildren(R.id.spotLightCardContainer, view);
                  if (cardContainer != null) {
                     id = R.id.spotlight_page_count_tv;
                     TextView pageCount = (TextView)AppUtils3.findViewInChildren(R.id.spotlight_page_count_tv, view);
                     if (pageCount != null) {
                        id = R.id.subTitleTextView;
                        if ((TextView)AppUtils3.findViewInChildren(R.id.subTitleTextView, view) != null) {
                           id = R.id.titleTextView;
                           if ((TextView)AppUtils3.findViewInChildren(R.id.titleTextView, view) != null) {
                              // Mapping: anchorView = fake toolbar, primaryTextView = OK text,
                              // contentView = spotlight card, accessoryView = card container,
                              // secondaryTextView = page-count text.
                              return new SplashScreenBinding(root, fakeToolbar, okText, root, spotLightCard, cardContainer, pageCount);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      Failures.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }

   /**
    * Returns rootView with the cast its variant implies: LinearLayout for 0, ConstraintLayout
    * otherwise.
    */
   @Override
   public final View getRoot() {
      byte variant = this.variant;
      ViewGroup rootView = this.rootView;
      switch (variant) {
         case 0:
            return (LinearLayout)rootView;
         case 1:
            return (ConstraintLayout)rootView;
         default:
            return (ConstraintLayout)rootView;
      }
   }

   /**
    * Spotlight constructor, variant 2; its parameter order differs from the other two, so
    * arguments must follow this signature.
    */
   public SplashScreenBinding(ConstraintLayout rootView, View anchorView, TextView primaryTextView, ConstraintLayout containerView, View contentView, ConstraintLayout accessoryView, TextView secondaryTextView) {
      this.variant = 2;
      this.rootView = rootView;
      this.anchorView = anchorView;
      this.primaryTextView = primaryTextView;
      this.containerView = containerView;
      this.contentView = contentView;
      this.accessoryView = accessoryView;
      this.secondaryTextView = secondaryTextView;
   }

   /**
    * Splash constructor, variant 1, taking the card as anchorView and the Lottie view as
    * accessoryView.
    */
   public SplashScreenBinding(ConstraintLayout rootView, CardView anchorView, FrameLayout containerView, FrameLayout contentView, LottieAnimationView accessoryView, TextView primaryTextView, TextView secondaryTextView) {
      this.variant = 1;
      this.rootView = rootView;
      this.anchorView = anchorView;
      this.containerView = containerView;
      this.contentView = contentView;
      this.accessoryView = accessoryView;
      this.primaryTextView = primaryTextView;
      this.secondaryTextView = secondaryTextView;
   }
}
