/*
 * Shows the check only on the tapped swatch, whose position in the shared check list is index, and
 * hides every other check. It then hands the swatch's colour to onPick.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A colour swatch tap: only the tapped swatch shows its check, and onPick gets the colour. */
public final class SwatchClickListener implements View.OnClickListener {
    public final List<ImageView> checks;
    public final Function1 onPick;
    public final int color;
    public final int index;

    public SwatchClickListener(List<ImageView> checks, Function1 onPick, int color, int index) {
        this.checks = checks;
        this.onPick = onPick;
        this.color = color;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // If index is outside the list's range, every check ends up hidden, but onPick still gets
        // the colour.
        for (int k = 0; k < checks.size(); k++) {
            checks.get(k).setVisibility(k == index ? View.VISIBLE : View.GONE);
        }
        // The colour is an int, so it is boxed to an Integer for the Kotlin callback.
        onPick.invoke(color);
    }
}
