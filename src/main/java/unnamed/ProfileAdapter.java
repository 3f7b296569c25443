/*
 * Wraps a ProfileBoundaryInterface as a ProfileContract, storing it without adding behaviour.
 */
package unnamed;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

public final class ProfileAdapter implements ProfileContract {
    public final ProfileBoundaryInterface boundaryInterface;

    public ProfileAdapter(ProfileBoundaryInterface boundaryInterface) {
        this.boundaryInterface = boundaryInterface;
    }
}
