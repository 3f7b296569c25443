package unnamed;

// Stand-in for the consent SDK's lazy provider of its ConsentInformation (b69); a() hands on one shared b69.
public final class yi9 {
    private final cp8 requester;
    private b69 information;

    yi9(cp8 requester) {
        this.requester = requester;
    }

    public synchronized Object a() {
        if (information == null) {
            information = new b69(requester);
        }
        return information;
    }
}
