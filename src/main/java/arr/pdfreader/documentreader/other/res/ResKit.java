package arr.pdfreader.documentreader.other.res;

/**
 * The engine's own texts, looked up by name. No table of them is bundled, so a name is returned
 * as given.
 */
public final class ResKit {
    private static final ResKit KIT = new ResKit();

    private ResKit() {
    }

    public static ResKit instance() {
        return KIT;
    }

    public String getLocalString(String name) {
        return name;
    }
}
