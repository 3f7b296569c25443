package unnamed;

import android.util.Log;
import org.json.JSONObject;

/**
 * The parsing context of the server-driven UI kit: where parse errors go, which named templates
 * a "type" may refer to, and whether a template's properties may be overridden. The decompiled
 * parsers reach the same three things under several names; the aliases below hand on to them.
 */
public interface JsonContext2 {

    /** The shared context: errors are logged, no templates, no property override. */
    JsonContext2 BUILT_IN = new JsonContext2() {
        private final Logger logger = e -> Log.w("JsonContext", "Parsing error", e);
        private final Templates templates = new Templates() {
            @Override
            public <T> T get(String type) {
                return null;
            }
        };

        @Override
        public Logger getLogger() {
            return logger;
        }

        @Override
        public ErrorReporter getErrorReporter() {
            return ErrorReporter.instance;
        }

        @Override
        public Templates getTemplates() {
            return templates;
        }

        @Override
        public boolean getAllowPropertyOverride() {
            return false;
        }
    };

    /** Takes the errors a parser recovers from. */
    interface Logger {
        void logError(Exception e);

        default void report(Exception e) {
            logError(e);
        }
    }

    /** Named templates, looked up by the "type" of a JSON object. */
    interface Templates {
        <T> T get(String type);

        default <T> T get(String type, JSONObject json) {
            return get(type);
        }

        default <T> T find(String type, JSONObject json) {
            return get(type);
        }

        default <T> T resolve(String type, JSONObject json) {
            return get(type);
        }
    }

    Logger getLogger();

    ErrorReporter getErrorReporter();

    Templates getTemplates();

    boolean getAllowPropertyOverride();

    default Logger getErrorLogger() {
        return getLogger();
    }

    default Templates templates() {
        return getTemplates();
    }

    default Templates getRegistry() {
        return getTemplates();
    }

    default Templates getTypeResolver() {
        return getTemplates();
    }

    default Templates getEntryMap() {
        return getTemplates();
    }

    default Templates getObjects() {
        return getTemplates();
    }

    default boolean allowsOverride() {
        return getAllowPropertyOverride();
    }

    default boolean allowsPropertyOverride() {
        return getAllowPropertyOverride();
    }

    default boolean allowPropertyOverride() {
        return getAllowPropertyOverride();
    }

    default boolean isOverrideAllowed() {
        return getAllowPropertyOverride();
    }

    default boolean isStrict() {
        return getAllowPropertyOverride();
    }

    default boolean isLenient() {
        return getAllowPropertyOverride();
    }

    default boolean isNullable() {
        return getAllowPropertyOverride();
    }

    default boolean isTopLevel() {
        return getAllowPropertyOverride();
    }

    default boolean ignoresExceptions() {
        return getAllowPropertyOverride();
    }
}
