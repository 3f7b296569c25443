package dramerex;

import android.content.Context;
import android.widget.ImageView;

/** The volume button the bundled ad SDK copy adds over an ad; it shows nothing of its own here. */
public class o03 extends ImageView {
    public o03(Context context) {
        super(context);
    }
}
