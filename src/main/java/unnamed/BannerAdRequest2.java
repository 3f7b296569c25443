/*
 * Concrete request type that adds nothing of its own: its constructor passes all eleven arguments
 * unchanged and in order to dramerex.jm.
 */
package unnamed;

import java.util.Optional;

public final class BannerAdRequest2 extends dramerex.jm {
    public BannerAdRequest2(String str, dramerex.h1 h1Var, dramerex.ft ftVar, dramerex.z43 z43Var, Optional optional, dramerex.e2 e2Var, dramerex.le0 le0Var, AdRequestConfig adRequestConfig, dramerex.p42 p42Var, dramerex.qn2 qn2Var, dramerex.s42 s42Var) {
        super(str, h1Var, ftVar, z43Var, optional, e2Var, le0Var, adRequestConfig, p42Var, qn2Var, s42Var);
    }
}
