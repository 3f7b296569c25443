/*
 * Wraps the inflated root, the description text and the types container. The factory inflates the
 * layout with no parent and finds both children by id. If either is missing it throws, naming that
 * id, before any binding is built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * R.layout.btm_sheet_default_reader_types, the settings screen's default-reader sheet
 * (SettingsClickHandler kind 7): a description and a container the rows of each
 * DefaultReaderType are added to. The caller inflates it through the static factory `a`.
 */
public final class BtmSheetDefaultReaderTypesBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView descriptionText;
    public final LinearLayout typesContainer;

    public BtmSheetDefaultReaderTypesBinding(LinearLayout rootLayout, TextView descriptionText, LinearLayout typesContainer) {
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
        this.typesContainer = typesContainer;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static BtmSheetDefaultReaderTypesBinding a(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.btm_sheet_default_reader_types, null, false);
        TextView description = (TextView) BitMaskUtils.findChildViewById(R.id.descriptionText, view);
        LinearLayout container = (LinearLayout) BitMaskUtils.findChildViewById(R.id.typesContainer, view);
        // Both lookups run before this check. When both are missing, descriptionText is the one
        // reported because it is tested first.
        if (description == null || container == null) {
            int missing = description == null ? R.id.descriptionText : R.id.typesContainer;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missing)));
        }
        // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
        return new BtmSheetDefaultReaderTypesBinding((LinearLayout) view, description, container);
    }
}
