/*
 * Lists documents in one of two fixed modes, chosen by the constructor and stored in viewType,
 * which is distinct from the per-position view type RecyclerView passes in. Mode 0 uses
 * SELECTED_DIFF_CALLBACK and plain row holders from ItemMergeFileBinding.inflate. Mode 1 uses
 * ROW_DIFF_CALLBACK, a pick-item layout with thumbnail holders, and a label function for the meta
 * line. Both modes draw title, meta text, check state and row colour from selectedPaths, a set of
 * document paths that updateSelection replaces. Row clicks go to ClickHandler2 with code 4 in mode
 * 0 and 6 in mode 1.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.view.customviews.DoksyThumbImageView;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class DocPickAdapter extends androidx.recyclerview.widget.ListAdapter {
   public static final DocumentDiffCallback SELECTED_DIFF_CALLBACK = new DocumentDiffCallback((byte) 1);
   public static final DocumentDiffCallback ROW_DIFF_CALLBACK = new DocumentDiffCallback((byte) 2);
   public final byte viewType;
   public final Transform2 bindingFactory;
   public Object query;
   public Set selectedPaths;

   public DocPickAdapter(PdfViewerCallback action) {
      super(SELECTED_DIFF_CALLBACK);
      this.viewType = 0;
      this.bindingFactory = action;
      // Starts empty, so rows bound before the first updateSelection all show as unselected.
      this.selectedPaths = kotlin.collections.EmptySet.INSTANCE;
   }

   public DocPickAdapter(ReceiverFunction labelFunction, Object queryState) {
      super(ROW_DIFF_CALLBACK);
      this.viewType = 1;
      this.bindingFactory = labelFunction;
      this.query = queryState;
      this.selectedPaths = kotlin.collections.EmptySet.INSTANCE;
   }

   /**
    * Copies the selection into its own set, so later changes to the caller's set do not leak in,
    * then notifies only rows whose membership flipped. For previous {a, b} and new {b, c}, the
    * rows for a and c are redrawn and b's row is not.
    */
   public final void updateSelection(LinkedHashSet selection) {
      // Throws NullPointerException on a null selection before any state changes.
      selection.getClass();
      Set previous = this.selectedPaths;
      this.selectedPaths = kotlin.collections.CollectionsKt.toSet(selection);
      List currentList = this.getCurrentList();
      currentList.getClass();

      // Only rows whose selection state changed are redrawn.
      int position = 0;
      for (Object item : currentList) {
         int next = position + 1;
         // The index goes negative only after int overflow, which is reported through
         // CollectionUtils.
         if (position < 0) {
            CollectionUtils.throwIndexOverflow();
            throw null;
         }
         DocModel model = (DocModel) item;
         if (previous.contains(model.getPath()) != this.selectedPaths.contains(model.getPath())) {
            this.notifyItemChanged(position);
         }
         position = next;
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (this.viewType != 0) {
         ThumbnailViewHolder thumbnailHolder = (ThumbnailViewHolder) holder;
         thumbnailHolder.getClass();
         Object item = this.getItem(position);
         item.getClass();
         DocModel model = (DocModel) item;
         DocPickAdapter adapter = thumbnailHolder.adapter;
         boolean selected = adapter.selectedPaths.contains(model.getPath());
         PdfThumbnails thumbnails = PdfThumbnails.INSTANCE;
         ItemMergeFileBinding binding = thumbnailHolder.binding;
         FrameLayout thumbCard = binding.thumbCard;
         View row = (ConstraintLayout) binding.rowContainer;
         DoksyThumbImageView thumb = (DoksyThumbImageView) binding.ivThumb;
         ImageView typeIcon = binding.ivTypeIcon;
         TextView thumbLabel = (TextView) binding.tvThumbLabel;
         ThumbType thumbType = ThumbTypeResolver.resolve(model);
         // The thumbnail helper receives a colour resource id, while the row below receives a
         // resolved colour.
         int backgroundColor = selected ? R.color.doksy_row_selected_bg : R.color.doksy_bg;

         PdfThumbnails.bindFileItem(thumbCard, thumb, typeIcon, thumbLabel, model, thumbType, backgroundColor, thumbnailHolder.itemWidth, thumbnailHolder.itemHeight);
         ((TextView) binding.tvTitle).setText(model.getTitle() + "." + model.getExtension());
         // In this mode the meta text comes from the constructor's label function applied to the
         // model.
         binding.tvMeta.setText((CharSequence) ((ReceiverFunction) adapter.bindingFactory).invoke(model));
         binding.ivCheck.setSelected(selected);
         // A colour of 0 leaves unselected rows transparent.
         row.setBackgroundColor(selected ? ((ConstraintLayout) binding.root).getContext().getColor(R.color.doksy_row_selected_bg) : 0);
         row.setOnClickListener(new ClickHandler2(adapter, model, (byte) 6));
      } else {
         RowViewHolder rowHolder = (RowViewHolder) holder;
         rowHolder.getClass();
         Object item = this.getItem(position);
         item.getClass();
         DocModel model = (DocModel) item;
         ItemMergeFileBinding binding = rowHolder.binding;
         Context context = ((LinearLayout) binding.root).getContext();
         ThumbType thumbType = ThumbTypeResolver.resolve(model);
         TextView title = (TextView) binding.tvTitle;
         String fileName = StringUtils.concat(model.getTitle(), ".", model.getExtension());
         DocPickAdapter adapter = rowHolder.adapter;
         // The query is read as a String and used to highlight matches in the file name.
         String query = (String) adapter.query;
         title.setText(AppUtils.highlightText(context.getColor(R.color.doksy_primary_ink), fileName, query));
         TextView meta = binding.tvMeta;
         DocTextFormatter formatter = DocTextFormatter.INSTANCE;
         meta.setText(DocTextFormatter.format(model));
         boolean selected = adapter.selectedPaths.contains(model.getPath());
         binding.ivCheck.setSelected(selected);
         View row = (LinearLayout) binding.rowContainer;
         row.setBackgroundColor(selected ? context.getColor(R.color.doksy_row_selected_bg) : 0);
         PdfThumbnails thumbnails = PdfThumbnails.INSTANCE;
         PdfThumbnails.bindFileItem(binding.thumbCard, (DoksyThumbImageView) binding.ivThumb, binding.ivTypeIcon, (TextView) binding.tvThumbLabel, model, thumbType,
               selected ? R.color.doksy_row_selected_bg : R.color.doksy_bg, rowHolder.itemWidth, rowHolder.itemHeight);
         row.setOnClickListener(new ClickHandler2(adapter, model, (byte) 4));
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Branches on the adapter's mode; the viewType argument is not consulted.
      if (this.viewType != 0) {
         parent.getClass();
         // Inflates without attaching, so RecyclerView can add the view itself.
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doksy_pick, parent, false);
         // missingId is advanced before each lookup, so the failure message names the first id
         // that is absent. rowMeta and tvBadge must exist but are not kept in the binding.
         int missingId = R.id.ivCheck;
         ImageView ivCheck = (ImageView) AppUtils3.findViewInChildren(R.id.ivCheck, view);
         if (ivCheck != null) {
            missingId = R.id.ivThumb;
            DoksyThumbImageView ivThumb = (DoksyThumbImageView) AppUtils3.findViewInChildren(R.id.ivThumb, view);
            if (ivThumb != null) {
               missingId = R.id.ivTypeIcon;
               ImageView ivTypeIcon = (ImageView) AppUtils3.findViewInChildren(R.id.ivTypeIcon, view);
               if (ivTypeIcon != null) {
                  missingId = R.id.rowMeta;
                  if ((LinearLayout) AppUtils3.findViewInChildren(R.id.rowMeta, view) != null) {
                     ConstraintLayout root = (ConstraintLayout) view;
                     missingId = R.id.thumbCard;
                     FrameLayout thumbCard = (FrameLayout) AppUtils3.findViewInChildren(R.id.thumbCard, view);
                     if (thumbCard != null) {
                        missingId = R.id.tvBadge;
                        if ((TextView) AppUtils3.findViewInChildren(R.id.tvBadge, view) != null) {
                           missingId = R.id.tvMeta;
                           TextView tvMeta = (TextView) AppUtils3.findViewInChildren(R.id.tvMeta, view);
                           if (tvMeta != null) {
                              missingId = R.id.tvThumbLabel;
                              TextView tvThumbLabel = (TextView) AppUtils3.findViewInChildren(R.id.tvThumbLabel, view);
                              if (tvThumbLabel != null) {
                                 missingId = R.id.tvTitle;
                                 TextView tvTitle = (TextView) AppUtils3.findViewInChildren(R.id.tvTitle, view);
                                 if (tvTitle != null) {
                                    // The root view serves as both the binding root and the row
                                    // container.
                                    ItemMergeFileBinding binding = new ItemMergeFileBinding(root, ivCheck, ivThumb, ivTypeIcon, root, thumbCard, tvMeta, tvThumbLabel, tvTitle, (byte) 2);
                                    return new ThumbnailViewHolder(this, binding);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // Fails with the resource name of the missing id; the null return follows that call.
         ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
         return null;
      } else {
         parent.getClass();
         ItemMergeFileBinding binding = ItemMergeFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
         return new RowViewHolder(this, binding);
      }
   }
}
