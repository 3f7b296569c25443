package unnamed;

/**
 * The templates a parsing context looks up by "type": those kept in its store.
 */
public final class TemplateCache implements JsonContext2.Templates {
    public final TemplateStore store;

    public TemplateCache(TemplateStore store) {
        this.store = store;
    }

    @Override
    public <T> T get(String type) {
        return (T) this.store.templates.get(type);
    }
}
