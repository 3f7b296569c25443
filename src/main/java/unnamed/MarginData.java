/*
 * Holds an int value and a nullable Integer extra; copyInstance and clone both return a new
 * MarginData carrying both fields.
 */
package unnamed;

public class MarginData extends CloneableTarget {
    public int value;
    public Integer extra;

    @Override
    public final MarginData copyInstance() {
        MarginData copy = new MarginData();

        int val = this.value;
        copy.value = val;

        Integer ex = this.extra;
        copy.extra = ex;

        return copy;
    }

    @Override
    public final Object clone() {
        return copyInstance();
    }
}
