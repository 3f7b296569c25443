/*
 * Holds typed references to the views of the default-reader prompt bottom-sheet layout, built by
 * inflating that layout and looking up each required child by ID. inflate checks the children one
 * at a time in a fixed order: close button, OK button, title, then three feature rows. Each
 * feature row is wrapped in its own FeatureItemBinding. The first child that is missing stops the
 * chain, and its resource name is reported through ErrorHelper.fail. A binding is built around the
 * inflated root only when all six children are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class DefaultReaderPromptBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    @androidx.annotation.NonNull
    public final ImageView btnDefaultPromptClose;

    @androidx.annotation.NonNull
    public final TextView btnDefaultPromptOk;

    @androidx.annotation.NonNull
    public final TextView defaultPromptTitle;

    @androidx.annotation.NonNull
    public final FeatureItemBinding featureAnnotation;

    @androidx.annotation.NonNull
    public final FeatureItemBinding featureFormats;

    @androidx.annotation.NonNull
    public final FeatureItemBinding featureReading;

    /**
     * Arguments map in order to the root, close button, OK button, title, and the annotation,
     * formats and reading feature rows.
     */
    public DefaultReaderPromptBinding(LinearLayout technologies, ImageView android2, TextView thickness, TextView steps, FeatureItemBinding graphics, FeatureItemBinding headerRoot, FeatureItemBinding connection) {
        this.root = technologies;
        this.btnDefaultPromptClose = android2;
        this.btnDefaultPromptOk = thickness;
        this.defaultPromptTitle = steps;
        this.featureAnnotation = graphics;
        this.featureFormats = headerRoot;
        this.featureReading = connection;
    }

    public static DefaultReaderPromptBinding inflate(LayoutInflater t) {
        // Inflated without a parent, so the returned view is the layout's own root, which is cast
        // to LinearLayout when the binding is built.
        View _inflatedId = t.inflate(R.layout.btm_sheet_default_reader_prompt, null, false);
        // _id tracks the view being looked up so a missing one can be reported
        int _id = R.id.btnDefaultPromptClose;
        ImageView mainMenuButton = (ImageView) BitMaskUtils.findChildViewById(R.id.btnDefaultPromptClose, _inflatedId);
        if (mainMenuButton != null) {
            _id = R.id.btnDefaultPromptOk;
            TextView mainNav = (TextView) BitMaskUtils.findChildViewById(R.id.btnDefaultPromptOk, _inflatedId);
            if (mainNav != null) {
                _id = R.id.defaultPromptTitle;
                TextView mainButton = (TextView) BitMaskUtils.findChildViewById(R.id.defaultPromptTitle, _inflatedId);
                if (mainButton != null) {
                    _id = R.id.featureAnnotation;
                    View linearLayout2 = BitMaskUtils.findChildViewById(R.id.featureAnnotation, _inflatedId);
                    if (linearLayout2 != null) {
                        // The row is bound right after it is found because linearLayout2 is reused
                        // for the formats and reading lookups and would otherwise be overwritten.
                        FeatureItemBinding linearLayout3 = FeatureItemBinding.bind(linearLayout2);
                        _id = R.id.featureFormats;

                        linearLayout2 = BitMaskUtils.findChildViewById(R.id.featureFormats, _inflatedId);
                        if (linearLayout2 != null) {
                            FeatureItemBinding linearLayout4 = FeatureItemBinding.bind(linearLayout2);
                            _id = R.id.featureReading;

                            linearLayout2 = BitMaskUtils.findChildViewById(R.id.featureReading, _inflatedId);
                            if (linearLayout2 != null) {
                                FeatureItemBinding linearLayout5 = FeatureItemBinding.bind(linearLayout2);
                                return new DefaultReaderPromptBinding((LinearLayout) _inflatedId, mainMenuButton, mainNav, mainButton, linearLayout3, linearLayout4, linearLayout5);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. _id still holds the ID of that lookup, so the
        // resource name in the message is that of the missing view.
        ErrorHelper.fail("Missing required view with ID: ".concat(_inflatedId.getResources().getResourceName(_id)));
        // Callers get null if ErrorHelper.fail returns normally.
        return null;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
