package unnamed;

/**
 * Parsing-context helpers of the UI kit: the context a template's nested properties are read in,
 * where the template's own properties may no longer be overridden.
 */
public final class Ensure {
    private Ensure() {
    }

    public static JsonContext2 childContext(JsonContext2 context) {
        if (!context.getAllowPropertyOverride()) {
            return context;
        }
        return new JsonContext2() {
            @Override
            public Logger getLogger() {
                return context.getLogger();
            }

            @Override
            public ErrorReporter getErrorReporter() {
                return context.getErrorReporter();
            }

            @Override
            public Templates getTemplates() {
                return context.getTemplates();
            }

            @Override
            public boolean getAllowPropertyOverride() {
                return false;
            }
        };
    }
}
