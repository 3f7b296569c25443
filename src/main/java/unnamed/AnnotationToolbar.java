/*
 * Drives the annotation toolbar: the constructor maps six annotation tools to their buttons, wires
 * click handlers and builds a row of five eraser-size cells. selectTool marks the chosen button,
 * moves the shared rootFrame view next to it, shows the doodle-only toolbar, and has the
 * PdfAnnotationController reset gestures, apply the tool's stored color and redraw.
 * setSubMenuVisible toggles the eraser-size row, selectEraserSize highlights one cell and can
 * persist it, and applyColor paints the divider swatch. Cell positions match indices in sizeDots,
 * which selectEraserSize relies on.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import arr.pdfreader.documentreader.view.customviews.DoksyPageScroller;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class AnnotationToolbar {
   public final AnnotationBar binding;
   public final View toolbarView;
   public final View arrowView;
   public final LinearLayout eraserSizeRow;
   public final PdfAnnotationController viewerHelper;
   /**
    * Insertion-ordered map from tool to button; the order set in the constructor is the order
    * selectTool walks.
    */
   public final LinkedHashMap toolButtons;
   /**
    * True while the eraser-size row is shown; selectTool closes it when leaving DOODLE.
    */
   public boolean subMenuVisible;
   public AnnotationTool selectedTool;
   public final float density;
   /**
    * Dot views of the eraser cells, at the same position each cell's click action receives.
    */
   public final ArrayList sizeDots;

   public AnnotationToolbar(AnnotationBar binding, View toolbarView, View arrowView, LinearLayout eraserSizeRow, PdfAnnotationController viewerHelper) {
      this.binding = binding;
      this.toolbarView = toolbarView;
      this.arrowView = arrowView;
      this.eraserSizeRow = eraserSizeRow;
      this.viewerHelper = viewerHelper;
      Pair2[] pairs = new Pair2[6];
      LinearLayout topView = (LinearLayout) binding.topView;
      // Each pair ties one tool to its button view; their order here becomes the map's iteration
      // order.
      pairs[0] = new Pair2(AnnotationTool.DOODLE, topView);
      LinearLayout subtitleView = (LinearLayout) binding.subtitleView;
      pairs[1] = new Pair2(AnnotationTool.TEXT_HIGHLIGHT, subtitleView);
      LinearLayout rightContainer = binding.rightContainer;
      pairs[2] = new Pair2(AnnotationTool.AREA_HIGHLIGHT, rightContainer);
      LinearLayout footerView = (LinearLayout) binding.footerView;
      pairs[3] = new Pair2(AnnotationTool.UNDERLINE, footerView);
      LinearLayout titleView = (LinearLayout) binding.titleView;
      pairs[4] = new Pair2(AnnotationTool.STRIKETHROUGH, titleView);
      LinearLayout contentFrame = (LinearLayout) binding.contentFrame;
      pairs[5] = new Pair2(AnnotationTool.COPY, contentFrame);
      LinkedHashMap map = new LinkedHashMap<>(MapUtils.mapCapacity(6));
      MapUtils.putAll(map, pairs);
      this.toolButtons = map;
      this.density = binding.leftContainer.getResources().getDisplayMetrics().density;
      this.sizeDots = new ArrayList<>();

      // Every tool button gets a handler carrying its own tool.
      for (Map.Entry entry : (Set<Map.Entry>) this.toolButtons.entrySet()) {
         AnnotationTool tool = (AnnotationTool) entry.getKey();
         ((View) entry.getValue()).setOnClickListener(new ClickHandler2(this, tool, (byte) 0));
      }

      // rootFrame and the arrow share one action class, told apart by the trailing byte.
      this.binding.rootFrame.setOnClickListener(new ToggleClickAction(this, (byte) 0));
      this.arrowView.setOnClickListener(new ToggleClickAction(this, (byte) 1));
      int index = 0;

      // One cell per eraser size, each holding a dot of that size
      for (int position = 0; index < 5; ++position) {
         // index and position advance together, so cell k uses sizeSteps[k] and reports k on
         // click; five steps are read, so sizeSteps needs at least five entries.
         int dotSize = PdfEditStyleStore.sizeSteps[index];
         FrameLayout cell = new FrameLayout(this.binding.leftContainer.getContext());
         // Cells are 32dp squares with 2dp side margins; at density 2.0 that is 64px with 4px
         // margins.
         int cellSize = (int) (32.0F * this.density);
         ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(cellSize, cellSize);
         params.setMarginStart((int) (this.density * 2.0F));
         params.setMarginEnd((int) (2.0F * this.density));
         cell.setLayoutParams(params);
         cell.setBackgroundResource(R.drawable.bg_pe_eraser_cell);
         cell.setOnClickListener(new OnClickAction(this, position, (byte) 0));
         View dot = new View(this.binding.leftContainer.getContext());
         // The dot's diameter is the size step in dp, centered by gravity 17 (Gravity.CENTER); a
         // step of 8 at density 2.0 gives 16px.
         int dotPixels = (int) (dotSize * this.density);
         dot.setLayoutParams(new FrameLayout.LayoutParams(dotPixels, dotPixels, 17));
         dot.setBackgroundResource(R.drawable.bg_pe_eraser_dot);
         cell.addView(dot);
         this.sizeDots.add(dot);
         this.eraserSizeRow.addView(cell);

         ++index;
      }
   }

   /**
    * Applies a tool choice, with null clearing it, across the buttons, the rootFrame position, the
    * doodle toolbar and the annotation controller.
    */
   public final void selectTool(AnnotationTool tool) {
      AnnotationBar binding = this.binding;
      ViewGroup actionView = (LinearLayout) binding.actionView;
      this.selectedTool = tool;
      LinkedHashMap toolButtons = this.toolButtons;
      Iterator iterator = toolButtons.entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         AnnotationTool key = (AnnotationTool) entry.getKey();
         View button = (View) entry.getValue();
         boolean selected = false;
         if (key == tool) {
            selected = true;
         }

         button.setSelected(selected);
      }

      // rootFrame is detached from its current parent first, because Android lets a view have only
      // one parent.
      View rootFrame = binding.rootFrame;
      ViewParent parent = rootFrame.getParent();
      if (parent instanceof ViewGroup) {
         ((ViewGroup) parent).removeView(rootFrame);
      }

      // For a real tool other than COPY, rootFrame goes right after that tool's button and is
      // shown; otherwise it is appended at the end and hidden with GONE.
      if (tool != null && tool != AnnotationTool.COPY) {
         actionView.addView(rootFrame, actionView.indexOfChild((View) MapUtils.getValue(toolButtons, tool)) + 1);
         rootFrame.setVisibility(0);
         rootFrame.setSelected(true);
      } else {
         actionView.addView(rootFrame);
         rootFrame.setVisibility(8);
         rootFrame.setSelected(false);
      }

      // The extra toolbar is VISIBLE (0) only for DOODLE and GONE (8) otherwise.
      int visibility = 8;
      if (tool == AnnotationTool.DOODLE) {
         visibility = 0;
      }

      this.toolbarView.setVisibility(visibility);
      // Leaving DOODLE with the eraser row open closes it through setSubMenuVisible, which also
      // resets gestures and redraws.
      if (tool != AnnotationTool.DOODLE && this.subMenuVisible) {
         this.setSubMenuVisible(false);
      }

      PdfAnnotationController controller = this.viewerHelper;
      PdfViewHolder activity = controller.binding;
      controller.resetGesture();
      controller.hideTextMenu();
      // With a tool active, any pending hide of the page scroller is cancelled and it is animated
      // to fraction 1.
      if (tool != null) {
         com.github.barteksc.pdfviewer.scroll.ScrollHandle scrollHandle = activity.pdfView.getScrollHandle();
         if (scrollHandle != null) {
            DoksyPageScroller scroller = ((ScrollHandleHolder) scrollHandle).pageScroller;
            scroller.removeCallbacks(scroller.hideRunnable);
            scroller.animateToFraction(1.0F, true);
         }
      }

      if (tool != null) {
         // The ink color comes from the style stored for this tool in the controller's
         // preferences.
         controller.inkManager.applyColor(controller.preferences.getStyle(tool).color);
      }

      controller.preloadNearbyPages();
      activity.pdfView.invalidate();
      // The spotlight animation is posted on the scroll view so it runs on a later UI-thread pass,
      // after the view changes above.
      if (tool != null) {
         ((HorizontalScrollView) binding.scrollView).post(new SpotLightAnimation(this, tool, rootFrame, (byte) 1));
      }

   }

   /**
    * Shows or hides the eraser-size row, mirrors the state in the arrow's selected flag, resets
    * the controller's gesture and redraws the PDF view.
    */
   public final void setSubMenuVisible(boolean visible) {
      this.subMenuVisible = visible;
      this.arrowView.setSelected(visible);
      this.eraserSizeRow.setVisibility(visible ? 0 : 8);
      PdfAnnotationController controller = this.viewerHelper;
      controller.resetGesture();
      controller.binding.pdfView.invalidate();
   }

   /**
    * Marks the dot at selectedIndex and its parent cell as selected and all others as not; an
    * index outside 0..size-1, such as -1, leaves none selected. With save true the index is
    * written under "eraser_size".
    */
   public final void selectEraserSize(int selectedIndex, boolean save) {
      ArrayList dots = this.sizeDots;
      int size = dots.size();
      int position = 0;
      int i = 0;

      while (i < size) {
         Object item = dots.get(i);
         i++;
         int nextPosition = position + 1;
         View parentView = null;
         // Guards the running position against int overflow before it is used.
         if (position < 0) {
            CollectionUtils.throwIndexOverflow();
            throw null;
         }

         View dot = (View) item;
         boolean selected = true;
         dot.setSelected(position == selectedIndex);
         ViewParent parent = dot.getParent();
         if (parent instanceof View) {
            parentView = (View) parent;
         }

         // The cell is updated only when the dot has a View parent, as the dots built in the
         // constructor do, each being added to a FrameLayout cell.
         if (parentView != null) {
            if (position != selectedIndex) {
               selected = false;
            }

            parentView.setSelected(selected);
         }

         position = nextPosition;
      }

      if (save) {
         this.viewerHelper.preferences.prefs.edit().putInt("eraser_size", selectedIndex).apply();
      }

   }

   /**
    * Paints the divider as a rounded swatch of the given color, with full alpha, inside a border
    * at least 1px wide.
    */
   public final void applyColor(int color) {
      AnnotationBar binding = this.binding;
      Context context = binding.leftContainer.getContext();
      // Alpha is forced to opaque: 0x00FF0000 becomes 0xFFFF0000.
      int opaque = color | 0xff000000;
      // uiMode masked with 0x30 equals 32 (UI_MODE_NIGHT_YES) when the night theme is active.
      int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
      int minStroke = 1;
      boolean dark;
      if (nightMode == 32) {
         dark = true;
      } else {
         dark = false;
      }

      int borderColor;
      // Opaque white in light mode, opaque black in dark mode and one further color get fixed
      // border colors; any other color borders itself.
      if (opaque == -1 && !dark) {
         borderColor = -3420975;
      } else if (opaque == -16777216 && dark) {
         borderColor = -10395028;
      } else if (opaque == -2816) {
         borderColor = -794880;
      } else {
         borderColor = opaque;
      }

      GradientDrawable border = new GradientDrawable();
      float density = this.density;
      float outerRadius = 3.0F * density;
      border.setCornerRadius(outerRadius);
      // Stroke width is density truncated, raised to at least 1px: density 0.75 gives 0, so 1px is
      // used.
      int strokeWidth = (int) density;
      border.setStroke(strokeWidth >= 1 ? strokeWidth : minStroke, borderColor);
      GradientDrawable fill = new GradientDrawable();
      fill.setCornerRadius(2.0F * density);
      fill.setColor(opaque);
      // The fill layer is inset by the outer radius in whole pixels, leaving the border ring
      // around it; at density 2.0 radius and inset are both 6px and the fill radius is 4px.
      int inset = (int) outerRadius;
      View divider = binding.divider;
      LayerDrawable layers = new LayerDrawable(new GradientDrawable[]{border, fill});
      layers.setLayerInset(1, inset, inset, inset, inset);
      divider.setBackground(layers);
   }
}
