package unnamed;

/** A preferences data store's delegate: its file is the name with ".preferences_pb" (DispatchingLambda2 case 12). */
public final class StoreName {
    public final String name;

    public StoreName(String name) {
        this.name = name;
    }
}
