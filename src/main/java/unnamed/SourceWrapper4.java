/*
 * Wraps one Source in a BaseSource subtype, holding it in a final field.
 */
package unnamed;

public final class SourceWrapper4 extends BaseSource {
    public final Source source;

    public SourceWrapper4(Source source) {
        this.source = source;
    }
}
