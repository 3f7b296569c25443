/*
 * RecyclerView adapter over the photo ids of a ScanPhotosActivity. In mode 0 each row shows a full
 * page image. In other modes each row shows a selectable thumbnail with a remove button. Each bind
 * looks up the photo by id through the activity and loads its original file with Glide, or clears
 * the view when the photo is missing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.view.activities.scan.ScanPhotosActivity;

import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class ScanPhotoAdapter extends RecyclerView.Adapter {
   // 0 shows full pages, any other value shows thumbnails
   public final byte mode;
   /**
    * The adapter keeps no data of its own. It reads photoIds, selectedIds and currentIndex from
    * the activity each time it binds.
    */
   public final ScanPhotosActivity activity;

   public ScanPhotoAdapter(ScanPhotosActivity activity, byte mode) {
      super();
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final int getItemCount() {
      byte mode = this.mode;
      ScanPhotosActivity activity = this.activity;
      // Both modes show one item per photo id.
      switch(mode) {
      case 0:
         return activity.photoIds.size();
      default:
         return activity.photoIds.size();
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      byte mode = this.mode;
      ScanPage page = null;
      ScanPhotosActivity activity = this.activity;
      switch(mode) {
      case 0: {
         ImageViewHolder pageHolder = (ImageViewHolder)holder;
         // getOrNull gives null for a position outside the list. In that case page stays null and
         // the image is cleared instead of loaded.
         String photoId = (String)CollectionsKt.getOrNull(position, activity.photoIds);
         if (photoId != null) {
            page = activity.findPhotoById(photoId);
         }

         ImageView imageView = (ImageView)pageHolder.holder.view;
         RequestManager requests = Glide.with(imageView);
         if (page != null) {
            File file = new File(page.original);
            RequestBuilder<Drawable> request = requests.as(Drawable.class).load(file);
            request.getClass();
            // fitCenter scales the whole page to fit inside the view without cropping.
            request.fitCenter().into(imageView);
         } else {
            requests.getClass();
            // Clearing cancels any pending load into the recycled view, so it does not keep
            // showing an earlier photo.
            requests.clear(imageView);
         }
         return;
      }
      default: {
         ThumbViewHolder thumbHolder = (ThumbViewHolder)holder;
         SpotLightLayoutBinding binding = thumbHolder.holder;
         View thumbFrame = (FrameLayout)binding.thumbFrame;
         ShapeableImageView thumb = (ShapeableImageView)binding.ivThumb;
         String photoId = (String)CollectionsKt.getOrNull(position, activity.photoIds);
         if (photoId != null) {
            page = activity.findPhotoById(photoId);
         }

         if (page != null) {
            RequestManager requests = Glide.with(thumb);
            File file = new File(page.original);
            // Each thumbnail is centre-cropped and decoded at 240×240 instead of full size.
            requests.as(Drawable.class).load(file).centerCrop().override(240, 240).into(thumb);
         } else {
            RequestManager requests = Glide.with(thumb);
            requests.getClass();
            requests.clear(thumb);
         }

         // Only the frame at the activity's current index is marked selected.
         thumbFrame.setSelected(position == activity.currentIndex);
         // unselected photos are dimmed
         thumb.setAlpha(CollectionsKt.contains(activity.selectedIds, photoId) ? 1.0F : 0.4F);
         // The frame gets a listener of kind 0 and the remove icon one of kind 1. Both are created
         // on every bind with this holder and the activity.
         thumbFrame.setOnClickListener(new ScanPhotoClickListener(thumbHolder, activity, (byte)0));
         ((ImageView)binding.ivRemove).setOnClickListener(new ScanPhotoClickListener(thumbHolder, activity, (byte)1));
         return;
      }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      byte mode = this.mode;
      RecyclerView.ViewHolder viewHolder = null;
      switch(mode) {
      case 0: {
         parent.getClass();
         // The page layout's root must be an ImageView. It serves as both the root and the image
         // in the binding.
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scan_photo_page, parent, false);
         if (view != null) {
            ImageView imageView = (ImageView)view;
            PageBinding binding = new PageBinding(imageView, imageView, (byte)0);
            viewHolder = new ImageViewHolder(binding);
         } else {
            // A null inflated view is reported and a null holder is returned.
            ErrorReporter.report("rootView");
         }

         return viewHolder;
      }
      default: {
         parent.getClass();
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scan_photo_thumb, parent, false);
         int missingId = R.id.ivRemove;
         // missingId is moved forward before each lookup, so the error message names the first
         // required view that was not found. For example, if ivThumb is absent, the message names
         // R.id.ivThumb.
         ImageView ivRemove = (ImageView)AppUtils3.findViewInChildren(R.id.ivRemove, view);
         if (ivRemove != null) {
            missingId = R.id.ivThumb;
            ShapeableImageView ivThumb = (ShapeableImageView)AppUtils3.findViewInChildren(R.id.ivThumb, view);
            if (ivThumb != null) {
               missingId = R.id.thumbFrame;
               FrameLayout thumbFrame = (FrameLayout)AppUtils3.findViewInChildren(R.id.thumbFrame, view);
               if (thumbFrame != null) {
                  FrameLayout root = (FrameLayout)view;
                  SpotLightLayoutBinding binding = new SpotLightLayoutBinding(root, ivRemove, ivThumb, thumbFrame, (byte)2);
                  return new ThumbViewHolder(binding);
               }
            }
         }

         // Reached only when a lookup failed. The resource name of that id is reported, and a null
         // holder is returned.
         ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
         return viewHolder;
      }
      }
   }
}
