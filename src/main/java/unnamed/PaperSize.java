package unnamed;

/** A camera setting the camera options check (the camera library's Grid control, as ItemTypeFilter tests it). */
public enum PaperSize implements SettingValue {
    OFF, DRAW_3X3, DRAW_4X4, DRAW_PHI
}
