package unnamed;

// Stand-in for the output-prefix variant of Tink's RsaSsaPssParameters (R8 name) as KeyTemplates
// uses it: b is TINK (a key-id prefix).
public final class zc6 {
    public static final zc6 b = new zc6("TINK");

    public final String name;

    private zc6(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
