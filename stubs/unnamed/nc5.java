package unnamed;

// Stand-in for the consent SDK's ConsentRequestParameters.Builder: c holds the debug settings (pr0).
public final class nc5 {
    public pr0 c;

    public nc5(byte kind, boolean flag) {
    }
}
