/*
 * RecyclerView adapter that serves three kinds of list, chosen by the mode byte that each
 * constructor sets. Mode 0 shows filter previews for ScanEditActivity, mode 1 shows the same
 * filter list for ScanIdCardActivity, and mode 2 shows signature template thumbnails. Modes 0 and
 * 1 keep a HashMap from FilterType to a preview Bitmap in items and show one row per FilterType
 * constant. The template mode keeps a List of SignatureRecord. Each method casts owner, items and
 * the view holder to the types its mode expects, so these fields must stay consistent with the
 * constructor that set them.
 */
package unnamed;

import com.bumptech.glide.signature.ObjectKey;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.view.activities.scan.ScanEditActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanIdCardActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class ScanFilterAdapter extends RecyclerView.Adapter {
   /**
    * The three constructors set 0, 1 and 2. Each switch treats any value other than 0 and 1 as the
    * template mode.
    */
   public final byte mode;
   public final Object owner;
   /**
    * The type of items depends on mode: a HashMap keyed by FilterType in modes 0 and 1, and a List
    * of SignatureRecord otherwise. Replacing it with the wrong type breaks the casts in
    * getItemCount and onBindViewHolder.
    */
   public Object items;

   public ScanFilterAdapter(final ScanIdCardActivity activity) {
      super();
      this.mode = 1;
      this.owner = activity;
      this.items = new HashMap();
   }

   public ScanFilterAdapter(final ScanEditActivity activity) {
      super();
      this.mode = 0;
      this.owner = activity;
      this.items = new HashMap();
   }

   @Override
   public final int getItemCount() {
      byte mode = this.mode;
      int count;
      // Both filter modes show every FilterType constant, even before any preview bitmap has been
      // stored. Only the template mode counts entries in items.
      if (mode != 0) {
         if (mode != 1) {
            count = ((List)this.items).size();
         } else {
            count = FilterType.values().length;
         }
      } else {
         count = FilterType.values().length;
      }

      return count;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      byte mode = this.mode;
      // labelRes starts as the gray label, and ordinal 10 keeps it because that case leaves
      // labelRes unchanged. selected starts true and is cleared when the row's filter is not the
      // activity's current one.
      int labelRes = R.string.doksy_scan_filter_gray;
      boolean selected = true;
      Object owner = this.owner;
      switch (mode) {
         case 0: {
            ScanFilterHolder filterHolder = (ScanFilterHolder)holder;
            filterHolder.getClass();
            // The position maps directly to a FilterType ordinal, so row 0 shows the first
            // constant.
            FilterType filter = FilterType.values()[position];
            ItemToolBinding binding = filterHolder.binding;
            TextView label = binding.label;
            View root = binding.root;
            ScanEditActivity activity = (ScanEditActivity)owner;
            int noneIndex = ScanEditActivity.NONE_INDEX;
            switch (filter.ordinal()) {
               case 0:
                  labelRes = R.string.doksy_scan_filter_original;
                  break;
               case 1:
                  labelRes = R.string.doksy_scan_filter_auto;
                  break;
               case 2:
                  labelRes = R.string.doksy_scan_filter_docs;
                  break;
               case 3:
                  labelRes = R.string.doksy_scan_filter_super;
                  break;
               case 4:
                  labelRes = R.string.doksy_scan_filter_image;
                  break;
               case 5:
                  labelRes = R.string.doksy_scan_filter_color;
                  break;
               case 6:
                  labelRes = R.string.doksy_scan_filter_enhance2;
                  break;
               case 7:
                  labelRes = R.string.doksy_scan_filter_enhance;
                  break;
               case 8:
                  labelRes = R.string.doksy_scan_filter_bw;
                  break;
               case 9:
                  labelRes = R.string.doksy_scan_filter_bw2;
                  break;
               case 10:
                  break;
               case 11:
                  labelRes = R.string.doksy_scan_filter_invert;
                  break;
               // Ordinals above 11 reach Unreachable.fail, and the method returns without binding
               // the row.
               default:
                  Unreachable.fail();
                  return;
            }

            label.setText(labelRes);
            // A filter whose bitmap is not yet in the map gets null, which clears the icon.
            binding.icon.setImageBitmap((Bitmap)((HashMap)this.items).get(filter));
            if (filter != activity.currentFilter) {
               selected = false;
            }

            root.setSelected(selected);
            // The click handler gets the activity, the filter and the value 23. The ID card branch
            // passes 25 instead; apart from that, the two branches differ only in the holder and
            // activity types and the static field they read.
            root.setOnClickListener(new ClickHandler2(activity, filter, (byte) 23));
            return;
         }
         case 1: {
            IdCardFilterHolder filterHolder = (IdCardFilterHolder)holder;
            filterHolder.getClass();
            FilterType filter = FilterType.values()[position];
            ItemToolBinding binding = filterHolder.binding;
            TextView label = binding.label;
            View root = binding.root;
            ScanIdCardActivity activity = (ScanIdCardActivity)owner;
            int[] idTable = ScanIdCardActivity.ID_TABLE;
            switch (filter.ordinal()) {
               case 0:
                  labelRes = R.string.doksy_scan_filter_original;
                  break;
               case 1:
                  labelRes = R.string.doksy_scan_filter_auto;
                  break;
               case 2:
                  labelRes = R.string.doksy_scan_filter_docs;
                  break;
               case 3:
                  labelRes = R.string.doksy_scan_filter_super;
                  break;
               case 4:
                  labelRes = R.string.doksy_scan_filter_image;
                  break;
               case 5:
                  labelRes = R.string.doksy_scan_filter_color;
                  break;
               case 6:
                  labelRes = R.string.doksy_scan_filter_enhance2;
                  break;
               case 7:
                  labelRes = R.string.doksy_scan_filter_enhance;
                  break;
               case 8:
                  labelRes = R.string.doksy_scan_filter_bw;
                  break;
               case 9:
                  labelRes = R.string.doksy_scan_filter_bw2;
                  break;
               case 10:
                  break;
               case 11:
                  labelRes = R.string.doksy_scan_filter_invert;
                  break;
               default:
                  Unreachable.fail();
                  return;
            }

            label.setText(labelRes);
            binding.icon.setImageBitmap((Bitmap)((HashMap)this.items).get(filter));
            if (filter != activity.currentFilter) {
               selected = false;
            }

            root.setSelected(selected);
            root.setOnClickListener(new ClickHandler2(activity, filter, (byte) 25));
            return;
         }
         default: {
            SignTemplateHolder templateHolder = (SignTemplateHolder)holder;
            templateHolder.getClass();
            // Rows index into the SignatureRecord list, and getItemCount keeps positions within
            // the list's size.
            SignatureRecord item = (SignatureRecord)((List)this.items).get(position);
            SlideThumbBinding binding = templateHolder.binding;
            ImageView image = (ImageView)binding.image;
            RequestManager requestManager = Glide.with(image);
            File file = item.file;
            ((RequestBuilder)requestManager.as(Drawable.class).load(file).signature(new ObjectKey(item.file.lastModified()))).into(image);
            TaskExecutor executor = (TaskExecutor)owner;
            // Tapping the image and tapping the remove button both create a
            // FileDeleteClickListener for the same record; the values 0 and 1 tell the two apart.
            AppUtils.setSafeClickListener(image, new FileDeleteClickListener(executor, item, (byte) 0));
            AppUtils.setSafeClickListener((ImageView)binding.remove, new FileDeleteClickListener(executor, item, (byte) 1));
            return;
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch (this.mode) {
         case 0: {
            parent.getClass();
            ItemToolBinding binding = ItemToolBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new ScanFilterHolder(binding);
         }
         case 1: {
            parent.getClass();
            ItemToolBinding binding = ItemToolBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new IdCardFilterHolder(binding);
         }
         default: {
            parent.getClass();
            // attachToRoot is false because RecyclerView attaches the row view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdf_sign_template, parent, false);
            // missingId follows which required child is being looked up, the image first and then
            // the remove button, so the error names the first one that is not found.
            int missingId = R.id.peTemplateImage;
            ImageView image = (ImageView)AppUtils3.findViewInChildren(R.id.peTemplateImage, view);
            if (image != null) {
               missingId = R.id.peTemplateRemove;
               ImageView remove = (ImageView)AppUtils3.findViewInChildren(R.id.peTemplateRemove, view);
               if (remove != null) {
                  FrameLayout root = (FrameLayout)view;
                  return new SignTemplateHolder(new SlideThumbBinding(root, image, remove, (byte) 2));
               }
            }

            // If a required view is missing, the error is reported and null is returned in place
            // of a holder.
            ErrorReporter.reportMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return null;
         }
      }
   }

   /**
    * Template mode starts with the shared empty list, so getItemCount returns 0 until items is
    * replaced.
    */
   public ScanFilterAdapter(final TaskExecutor executor) {
      super();
      this.mode = 2;
      this.owner = executor;
      this.items = EmptyList.INSTANCE;
   }
}
