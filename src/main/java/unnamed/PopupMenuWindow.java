/*
 * Contract for a popup list. It has setters for adapter, width, offsets, hint, background,
 * animation style and selection, plus dismiss and getters for showing state, list position, hint,
 * background and animation style.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupMenuWindow {
    boolean isShowing();

    int getListPosition();

    void setWidth(int width);

    void dismiss();

    CharSequence getHint();

    void setHint(CharSequence hint);

    void setBackgroundDrawable(Drawable drawable);

    Drawable getBackground();

    void setAnimationStyle(int animationStyle);

    public void setSelection(int selection) ;

    void setOffsets(int offsetX, int offsetY);

    int getAnimationStyle();

    void setAdapter(ListAdapter adapter);

}
