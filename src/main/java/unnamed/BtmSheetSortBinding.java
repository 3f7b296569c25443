/*
 * Binds the sort sheet's twenty child views. Factory `a` inflates the layout with no parent and
 * looks up twenty ids from one fixed array. It throws on the first missing id, naming it, and
 * otherwise passes the array to a private constructor that assigns fields by index.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Binding for btm_sheet_sort: the home tab's sort sheet. Each of the six options is a card
 * (sort...) with an icon (ivDoc...) and a label (txtDoc...); then cancel and OK.
 */
public final class BtmSheetSortBinding implements ViewBinding {
    /**
     * The root is kept as a plain View and no root cast is made, unlike the sibling bindings.
     */
    public final View root;
    public final View sortNameAsc, sortNameDesc, sortDateAsc, sortDateDesc, sortSizeAsc, sortSizeDesc;
    public final ImageView ivDocNameA, ivDocNameD, ivDocDateA, ivDocDateD, ivDocSizeA, ivDocSizeD;
    public final TextView txtDocNamesA, txtDocNamesD, txtDocDatesA, txtDocDatesD, txtDocSizesA, txtDocSizesD;
    public final View btnCancel, btnOK;

    /**
     * Index map: 0-5 are the cards in name, date, size order, ascending before descending. 6-11
     * are the icons and 12-17 the labels in that same order, then 18 is cancel and 19 is OK. For
     * example, v[9] is ivDocDateD.
     */
    private BtmSheetSortBinding(View root, View[] v) {
        this.root = root;
        sortNameAsc = v[0]; sortNameDesc = v[1]; sortDateAsc = v[2]; sortDateDesc = v[3]; sortSizeAsc = v[4]; sortSizeDesc = v[5];
        ivDocNameA = (ImageView) v[6]; ivDocNameD = (ImageView) v[7]; ivDocDateA = (ImageView) v[8];
        ivDocDateD = (ImageView) v[9]; ivDocSizeA = (ImageView) v[10]; ivDocSizeD = (ImageView) v[11];
        txtDocNamesA = (TextView) v[12]; txtDocNamesD = (TextView) v[13]; txtDocDatesA = (TextView) v[14];
        txtDocDatesD = (TextView) v[15]; txtDocSizesA = (TextView) v[16]; txtDocSizesD = (TextView) v[17];
        btnCancel = v[18]; btnOK = v[19];
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static BtmSheetSortBinding a(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.btm_sheet_sort, null, false);
        // This order must match the constructor's indices. Inserting an id shifts every later
        // field and breaks the ImageView and TextView casts.
        int[] ids = {R.id.sortNameAsc, R.id.sortNameDesc, R.id.sortDateAsc, R.id.sortDateDesc, R.id.sortSizeAsc, R.id.sortSizeDesc,
                R.id.ivDocNameA, R.id.ivDocNameD, R.id.ivDocDateA, R.id.ivDocDateD, R.id.ivDocSizeA, R.id.ivDocSizeD,
                R.id.txtDocNamesA, R.id.txtDocNamesD, R.id.txtDocDatesA, R.id.txtDocDatesD, R.id.txtDocSizesA, R.id.txtDocSizesD,
                R.id.btnCancel, R.id.btnOK};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = BitMaskUtils.findChildViewById(ids[i], root);
            // The loop stops at the first missing id, so the ids after it are never checked.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new BtmSheetSortBinding(root, views);
    }
}
