/*
 * One-argument callback whose type byte picks the action on an image holder. Type 0 applies a
 * placeholder drawable, type 1 applies a preview bitmap or drawable, and any other value sets the
 * scale from a fit mode. Types 0 and 1 share the image_loaded_flag tag: once type 1 has run on an
 * unloaded holder, the tag is FALSE and later placeholders are skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;

import com.yandex.mobile.ads.R;

public final class ImageLoadCallback extends kotlin.jvm.internal.Lambda implements Transform2 {
    public final byte type;
    public final ImageHolder imageView;

    public ImageLoadCallback(ImageHolder imageHolder, byte type) {
        super(1);
        this.type = type;
        this.imageView = imageHolder;
    }

    @Override
    public final Object invoke(Object value) {
        ImageHolder imageHolder;
        switch (this.type) {
            case 0: {
                Drawable placeholder = (Drawable) value;
                imageHolder = this.imageView;
                // The placeholder is applied only while the holder is unloaded and the flag is not
                // FALSE. A missing tag, which is null, does not block it.
                if (!imageHolder.isLoaded() && !Intrinsics.areEqual(imageHolder.getTag(R.id.image_loaded_flag), Boolean.FALSE)) {
                    imageHolder.setPlaceholder(placeholder);
                }
                break;
            }
            case 1: {
                BitmapKey image = (BitmapKey) value;
                image.getClass();
                imageHolder = this.imageView;
                if (!imageHolder.isLoaded()) {
                    if (image instanceof BitmapWrapper) {
                        imageHolder.setPreview(((BitmapWrapper) image).bitmap);
                    } else if (image instanceof DrawableWrapper) {
                        imageHolder.setPreview(((DrawableWrapper) image).drawable);
                    }
                    // The flag is set even when the value is neither wrapper, so later
                    // placeholders are blocked although no preview was applied.
                    imageHolder.setTag(R.id.image_loaded_flag, Boolean.FALSE);
                }
                break;
            }
            default: {
                FitMode scale = (FitMode) value;
                scale.getClass();
                this.imageView.setImageScale(DescriptorKind.toScaleType(scale));
            }
        }

        // Every branch returns Unit, so callers get no result.
        return Unit.INSTANCE;
    }
}
