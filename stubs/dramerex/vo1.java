// Stand-in for the Google Mobile Ads SDK's native ad asset provider (R8 name vo1): what it gives
// for a native ad view is packed into a native ad signal (ro1).
package dramerex;

import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Map;

public interface vo1 {
    Object a(FrameLayout view, ImageView.ScaleType scaleType, Map assets);

    Object c(FrameLayout view);

    Object b(FrameLayout view);

    Object a(FrameLayout view);

    Object a();
}
