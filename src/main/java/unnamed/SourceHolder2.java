/*
 * Wraps one SourceItem in a final field of a ComponentValueBase subclass.
 */
package unnamed;

public final class SourceHolder2 extends ComponentValueBase {

    public final SourceItem source;

    public SourceHolder2(SourceItem dataSource) {
        super();
        this.source = dataSource;
    }
}
