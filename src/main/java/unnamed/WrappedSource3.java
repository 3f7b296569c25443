/*
 * JSON value that holds one TemplateConfig, set once at construction.
 */
package unnamed;

public final class WrappedSource3 extends JsonValueBase {
    public final TemplateConfig source;

    public WrappedSource3(TemplateConfig transform) {
        this.source = transform;
    }
}
