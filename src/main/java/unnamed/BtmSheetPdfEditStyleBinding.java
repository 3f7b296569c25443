/*
 * Holds the pen style sheet's views: a colour label and swatch row, an opacity group with its
 * alpha seek bar and value text, a size group with seek bar, label and value, and a stroke
 * preview. All eleven views arrive through the constructor, since there is no inflate factory.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.ColorAlphaSeekBar;
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.StrokePreviewView;

/** Binding of btm_sheet_pdf_edit_style, the PDF editor's pen style sheet. */
public final class BtmSheetPdfEditStyleBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView peStyleColorLabel;
    public final ColorAlphaSeekBar peStyleOpacity;
    /**
     * The opacity controls sit in their own group, as the size controls do in peStyleSizeGroup, so
     * each group's visibility can be set in one call.
     */
    public final LinearLayout peStyleOpacityGroup;
    public final TextView peStyleOpacityValue;
    public final StrokePreviewView peStylePreview;
    public final SeekBar peStyleSeek;
    public final LinearLayout peStyleSizeGroup;
    public final TextView peStyleSizeLabel;
    public final TextView peStyleSizeValue;
    public final LinearLayout peStyleSwatches;

    /**
     * Parameters follow field order. Several positions share the TextView or LinearLayout type, so
     * swapping two of them still compiles but binds the wrong views.
     */
    public BtmSheetPdfEditStyleBinding(LinearLayout root, TextView peStyleColorLabel, ColorAlphaSeekBar peStyleOpacity, LinearLayout peStyleOpacityGroup, TextView peStyleOpacityValue, StrokePreviewView peStylePreview, SeekBar peStyleSeek, LinearLayout peStyleSizeGroup, TextView peStyleSizeLabel, TextView peStyleSizeValue, LinearLayout peStyleSwatches) {
        this.root = root;
        this.peStyleColorLabel = peStyleColorLabel;
        this.peStyleOpacity = peStyleOpacity;
        this.peStyleOpacityGroup = peStyleOpacityGroup;
        this.peStyleOpacityValue = peStyleOpacityValue;
        this.peStylePreview = peStylePreview;
        this.peStyleSeek = peStyleSeek;
        this.peStyleSizeGroup = peStyleSizeGroup;
        this.peStyleSizeLabel = peStyleSizeLabel;
        this.peStyleSizeValue = peStyleSizeValue;
        this.peStyleSwatches = peStyleSwatches;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
