package unnamed;

/** A camera setting the camera options check (the camera library's Audio control, as ItemTypeFilter tests it). */
public enum ProfileType implements SettingValue {
    OFF, ON, MONO, STEREO
}
