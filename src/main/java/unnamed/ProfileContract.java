package unnamed;

/**
 * The webkit copy's profile type (androidx.webkit.Profile in the library): ProfileAdapter holds a
 * profile's boundary interface; no caller asks the profile for anything through this type.
 */
public interface ProfileContract {
}
