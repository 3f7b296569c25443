package dramerex;

import java.util.Optional;

import unnamed.AdRequestConfig;

/**
 * Base of the bundled ad SDK copy's banner ad request (BannerAdRequest2): no ad is ever
 * loaded here, so nothing reads back what it is built from and that is not kept.
 */
public abstract class jm {
    public jm(String adUnitId, h1 config, ft response, z43 components, Optional extras, e2 e2, le0 le0,
              AdRequestConfig request, p42 p42, qn2 qn2, s42 s42) {
    }
}
