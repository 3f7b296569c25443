/*
 * Material navigation item view that gives its base class the bottom-navigation item layout and
 * default margin resources.
 */
package unnamed;

import android.content.Context;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class BottomNavItemView extends com.google.android.material.navigation.NavigationBarItemView {
    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }

    public BottomNavItemView(Context context) {
        super(context);
    }
}
