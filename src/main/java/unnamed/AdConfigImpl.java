/*
 * Ad request configuration that also serves as media ad content with nothing to show: every
 * content query answers with an empty image list, no media content, no video and no ad size.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class AdConfigImpl extends AdRequestConfig implements MediaAdContent {
    @Override
    public final List getImages() {
        // A shared empty list is returned, so callers can iterate the result without a null check.
        return EmptyItems.LIST;
    }

    @Override
    public final VideoContent getMediaContent() {
        // Callers must be ready for null here and from getAdSize.
        return null;
    }

    @Override
    public final boolean hasVideo() {
        return false;
    }

    public AdConfigImpl(String headline, LinkedHashSet images, String body, LinkedHashMap advertiser, Bundle extras, HashSet callToAction, HashSet icon, LinkedHashMap price, String store) {
        // All nine arguments, the image set included, go unchanged to AdRequestConfig; getImages
        // above does not read them.
        super(headline, images, body, advertiser, extras, callToAction, icon, price, store);
    }

    @Override
    public final BannerSize getAdSize() {
        return null;
    }
}
