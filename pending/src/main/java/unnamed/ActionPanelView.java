/*
 * Builds a panel view in one of two layouts, chosen by the constructor. The one-argument form
 * makes a single horizontal row of two text cells and an editable cell. The four-argument form
 * makes a vertical dark overlay with close and save icons, a label, and a content view bound to a
 * PanelModel. startView, endView and editor hold views in the first layout, but two PanelActions
 * and a PanelModel in the second. Callers must therefore know which constructor built the panel
 * before casting those fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.yandex.mobile.ads.R;

public final class ActionPanelView extends LinearLayout
{
    public final Object startView;
    public final Object endView;
    public final Object editor;
    public Object labelView;
    
    public ActionPanelView(final Context context) {
        super(context);
        final TextView startView = new TextView(this.getContext());
        styleTextView(startView);
        this.startView = startView;
        final TextView endView = new TextView(this.getContext());
        styleTextView(endView);
        this.endView = endView;
        final TextView editor = new EditText(this.getContext());
        styleTextView(editor);
        // 6 is EditorInfo.IME_ACTION_DONE, so the keyboard offers a Done action, and pressing it
        // reaches the EditorActionHandler set on the next line.
        editor.setImeOptions(6);
        editor.setOnEditorActionListener(new EditorActionHandler(this, editor, (byte) 3));
        this.editor = editor;
        this.labelView = vt2.M;
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; orientation 0 on the next line is horizontal.
        this.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        this.setOrientation(0);
        // Sizes are given in dp, scaled with the screen's display metrics and rounded, so the
        // start cell is 200 dp wide and the end cell 60 dp. The editor gets WRAP_CONTENT width
        // with weight 1, so it takes whatever space is left in the full-width row.
        final int startWidth = DescriptorKind.roundToInt(DescriptorKind.dpToPx((Integer)200, this.getResources().getDisplayMetrics()));
        this.addView((View)this.startView, new LinearLayout.LayoutParams(startWidth, -1));
        final int endWidth = DescriptorKind.roundToInt(DescriptorKind.dpToPx((Integer)60, this.getResources().getDisplayMetrics()));
        this.addView((View)this.endView, new LinearLayout.LayoutParams(endWidth, -1));
        this.addView((View)this.editor, new LinearLayout.LayoutParams(-2, -2, 1.0f));
    }
    
    /**
     * Gives a cell 8 dp padding on every side, white text (-1 is 0xFFFFFFFF) and the table cell
     * background. It also limits the cell to one horizontally scrolling line, so long text scrolls
     * sideways instead of wrapping.
     */
    public static void styleTextView(final TextView textView) {
        final int h0 = DescriptorKind.roundToInt(DescriptorKind.dpToPx((Integer)8, textView.getResources().getDisplayMetrics()));
        textView.setPadding(h0, h0, h0, h0);
        textView.setTextColor(-1);
        textView.setBackgroundResource(R.drawable.table_cell_background);
        textView.setHorizontallyScrolling(true);
        textView.setMovementMethod(new ScrollingMovementMethod());
        textView.setMaxLines(1);
    }
    
    public ActionPanelView(final Context context, final ReceiverFunction receiverFunction, final PanelAction panelAction, final PanelAction panelAction2) {
        super(context);
        this.startView = panelAction;
        this.endView = panelAction2;
        // The model built from the receiver function is kept in editor and is also handed to the
        // content view added at the bottom.
        this.editor = new PanelModel(receiverFunction);
        final TextView label = new AppCompatTextView(this.getContext(), null);
        label.setTextColor(-1);
        // Gravity 3 is LEFT.
        label.setGravity(3);
        this.labelView = label;
        final PanelContentView layoutParams = new PanelContentView(context, (PanelModel)this.editor);
        final int h0 = DescriptorKind.roundToInt(DescriptorKind.dpToPx((Integer)8, this.getResources().getDisplayMetrics()));
        this.setPadding(h0, h0, h0, h0);
        // Vertical, so the header row sits on top and the content view below it.
        this.setOrientation(1);
        // Alpha 186 of 255 gives black at about 73 percent opacity.
        this.setBackgroundColor(Color.argb(186, 0, 0, 0));
        this.setElevation(this.getResources().getDimension(R.dimen.div_shadow_elevation));
        final LinearLayout linearLayout = new LinearLayout(this.getContext());
        linearLayout.setOrientation(0);
        final LinearLayout linearLayout2 = new LinearLayout(this.getContext());
        // 8 dp of right padding separates the icon column from the label.
        linearLayout2.setPadding(0, 0, DescriptorKind.roundToInt(DescriptorKind.dpToPx((Integer)8, linearLayout2.getResources().getDisplayMetrics())), 0);
        linearLayout2.setOrientation(1);
        final ImageView imageView = new ImageView(linearLayout2.getContext());
        imageView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // Close and save share PanelButtonListener and are told apart by the codes 0 and 1.
        imageView.setOnClickListener(new PanelButtonListener(this, (byte) 0));
        final ImageView imageView2 = new ImageView(linearLayout2.getContext());
        imageView2.setImageResource(android.R.drawable.ic_menu_save);
        imageView2.setOnClickListener(new PanelButtonListener(this, (byte) 1));
        linearLayout2.addView(imageView, new LinearLayout.LayoutParams(-2, -2));
        linearLayout2.addView(imageView2, new LinearLayout.LayoutParams(-2, -2));
        // The icon column has a fixed width of 32 dp.
        linearLayout.addView(linearLayout2, new LinearLayout.LayoutParams(DescriptorKind.roundToInt(DescriptorKind.dpToPx((Integer)32, linearLayout.getResources().getDisplayMetrics())), -2));
        linearLayout.addView(label, new LinearLayout.LayoutParams(-2, -2));
        this.addView(linearLayout, new LinearLayout.LayoutParams(-2, -2));
        this.addView(layoutParams, new LinearLayout.LayoutParams(-1, -2));
    }
}
