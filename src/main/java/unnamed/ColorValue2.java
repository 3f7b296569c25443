package unnamed;

/** An HWP colour (COLORREF: 0x00BBGGRR, 0xFFFFFFFF for none). ColorValue is the UI kit's colour value. */
public final class ColorValue2 {
    public long value;
}
