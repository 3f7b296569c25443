package unnamed;

// Stand-in for the output-prefix variant of Tink's RsaSsaPkcs1Parameters (R8 name) as
// KeyTemplates uses it: b is TINK (a key-id prefix), e is NO_PREFIX.
public final class gc6 {
    public static final gc6 b = new gc6("TINK");
    public static final gc6 e = new gc6("NO_PREFIX");

    public final String name;

    private gc6(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
