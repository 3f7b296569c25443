/*
 * Operating-system kinds, each with a fixed number that getNumber reports.
 */
package unnamed;

public enum OsType implements NumberedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);
    
    public final byte value;

    OsType(int i) {
        // Numbers are stored as bytes; the values 0 to 3 fit without loss.
        this.value = (byte) i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
