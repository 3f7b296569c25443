package unnamed;

/**
 * Helpers of the server-driven UI kit's parsers, merged into one class (which AppSingleton also
 * extends): constant expressions for default values, and contexts derived from a parsing
 * context for nested templates.
 */
public class ContextUtils {

    public ContextUtils() {
    }

    // ---- constant expressions (a value that does not depend on any variable) ----

    public static ConstantResult constant(Object value) {
        return new ConstantResult(value);
    }

    public static ConstantResult constantOf(Object value) {
        return new ConstantResult(value);
    }

    public static ConstantResult of(Object value) {
        return new ConstantResult(value);
    }

    public static ConstantResult ofValue(Object value) {
        return new ConstantResult(value);
    }

    public static ConstantResult ensureDefault(Object value) {
        return new ConstantResult(value);
    }

    public static ConstantResult f(Object value) {
        return new ConstantResult(value);
    }

    public static ConstantResult wrap(Object value) {
        return new ConstantResult(value);
    }

    /** The corner-radius validator: a radius is never negative. */
    public static final ListValidator typeHelper = value -> ((Number) value).longValue() >= 0;

    // ---- derived parsing contexts ----

    /** A context for a nested template: same error logger, templates and override rule. */
    public static JsonContext2 childContext(JsonContext2 parent) {
        return new Derived(parent, parent.getAllowPropertyOverride());
    }

    public static JsonContext2 wrap(JsonContext2 parent) {
        return childContext(parent);
    }

    public static JsonContext2 nested(JsonContext2 parent) {
        return childContext(parent);
    }

    public static JsonContext2 withContext(JsonContext2 parent) {
        return childContext(parent);
    }

    public static JsonContext2 withScope(JsonContext2 parent) {
        return childContext(parent);
    }

    public static JsonContext2 resolveContext(JsonContext2 parent) {
        return childContext(parent);
    }

    public static JsonContext2 derive(JsonContext2 parent) {
        return childContext(parent);
    }

    public static JsonContext2 forChild(JsonContext2 parent) {
        return childContext(parent);
    }

    public static JsonContext2 createContext(JsonContext2 parent) {
        return childContext(parent);
    }

    public static JsonContext2 createChild(JsonContext2 parent) {
        return childContext(parent);
    }

    /** The same context, except that template properties may not be overridden. */
    public static JsonContext2 restrictPropertyOverride(JsonContext2 parent) {
        return parent.getAllowPropertyOverride() ? new Derived(parent, false) : parent;
    }

    public static JsonContext2 withoutOverrides(JsonContext2 parent) {
        return restrictPropertyOverride(parent);
    }

    private static final class Derived implements JsonContext2 {
        private final JsonContext2 parent;
        private final boolean allowOverride;

        Derived(JsonContext2 parent, boolean allowOverride) {
            this.parent = parent;
            this.allowOverride = allowOverride;
        }

        @Override
        public Logger getLogger() {
            return parent.getLogger();
        }

        @Override
        public ErrorReporter getErrorReporter() {
            return parent.getErrorReporter();
        }

        @Override
        public Templates getTemplates() {
            return parent.getTemplates();
        }

        @Override
        public boolean getAllowPropertyOverride() {
            return allowOverride;
        }
    }
}
