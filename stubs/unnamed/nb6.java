package unnamed;

// Stand-in for the consent SDK's ConsentRequestParameters, built from an nc5.
public final class nb6 {
    public final pr0 debugSettings;

    public nb6(nc5 builder) {
        this.debugSettings = builder.c;
    }
}
