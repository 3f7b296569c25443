/*
 * Wraps a ChartOptions reference fixed at construction and adds no other behavior.
 */
package unnamed;

public final class DataHolder extends JsonValueBase {

    public final ChartOptions source;

    public DataHolder(ChartOptions source) {
        this.source = source;
    }
}
