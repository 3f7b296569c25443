package dramerex;

import android.view.MotionEvent;
import android.view.View;

/** The default click-and-touch listener of the ad views: it consumes nothing. */
public final class yo1 implements View.OnClickListener, View.OnTouchListener {
    public static final yo1 a = new yo1();

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
