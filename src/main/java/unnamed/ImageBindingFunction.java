/*
 * Function of one argument that applies a value to a held image view and always returns Unit. The
 * kind byte chooses what the argument is. Kind 0 takes a bitmap to display and kind 1 takes a
 * placeholder drawable. Any other kind takes a fit mode that is converted to a scale type.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.yandex.mobile.ads.R;

public final class ImageBindingFunction extends kotlin.jvm.internal.Lambda implements Transform2 {
    public final byte kind;
    public final ImageHolder view;

    public ImageBindingFunction(BindingScope resolver, ImageHolder view) {
        super(1);
        // This constructor fixes the kind at 2, so it always takes the fit-mode path; the resolver
        // argument is not kept.
        this.kind = 2;
        this.view = view;
    }

    public ImageBindingFunction(ImageHolder view, byte kind) {
        super(1);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object o) {
        Drawable drawable;
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ImageHolder view = this.view;
        switch (b) {
            case 0:
                Bitmap bitmap = (Bitmap) o;
                bitmap.getClass();
                view.setImageBitmap(bitmap);
                break;
            case 1:
                drawable = (Drawable) o;
                // The placeholder is applied only while the view is not loaded and its loaded-flag
                // tag is not Boolean.FALSE; a null or TRUE tag passes the second check.
                if (!view.isLoaded() && !ArgChecks.areEqual(view.getTag(R.id.image_loaded_flag), Boolean.FALSE)) {
                    view.setPlaceholder(drawable);
                    break;
                }
                break;
            default:
                FitMode scaleType = (FitMode) o;
                scaleType.getClass();
                view.setImageScale(DescriptorKind.toScaleType(scaleType));
                break;
        }
        return unit;
    }
}
