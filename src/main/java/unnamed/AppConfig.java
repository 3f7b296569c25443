package unnamed;

/**
 * The UI kit's built-in parsing setup, shared by every template's toJson: one parser component
 * (lazy parsers by kind) and one parsing context. Callers reach the same two objects under the
 * several names below.
 */
public final class AppConfig {
    public static final ContentOwner components = new ContentOwner();
    public static final ContentOwner serializers = components;
    public static final ContentOwner component = components;
    public static final ContentOwner registry = components;
    public static final ContentOwner holder = components;
    public static final ContentOwner adapters = components;
    public static final ContentOwner services = components;
    public static final ContentOwner providers = components;
    public static final ContentOwner parserComponent = components;
    public static final ContentOwner INSTANCE = components;

    public static final JsonContext2 context = JsonContext2.BUILT_IN;
    public static final JsonContext2 jsonContext = context;
    public static final JsonContext2 environment = context;
    public static final JsonContext2 parsingContext = context;
    public static final JsonContext2 serializationContext = context;
    public static final JsonContext2 defaultContext = context;
    public static final JsonContext2 appContext = context;
    public static final JsonContext2 shared = context;
    public static final JsonContext2 callContext = context;
    public static final JsonContext2 settings = context;

    private AppConfig() {
    }

    // ListHolder.EMPTY builds one with kind 0 (a merged role); nothing reads it.
    public AppConfig(byte kind) {
    }
}
