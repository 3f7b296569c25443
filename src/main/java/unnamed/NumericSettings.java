/*
 * Six nullable Integer settings with a shallow copy. copyInstance creates a new object and assigns
 * each field, and clone returns that copy. Sharing the references is enough because Integer values
 * are immutable, and nulls stay null.
 */
package unnamed;

public class NumericSettings extends CopyableBase2 {
    public Integer first;
    public Integer second;
    public Integer third;
    public Integer fourth;
    public Integer fifth;
    public Integer sixth;

    @Override
    public final Object clone() {
        return copyInstance();
    }

    @Override
    public final NumericSettings copyInstance() {
        NumericSettings objToCopy = new NumericSettings();

        objToCopy.first = this.first;

        objToCopy.second = this.second;

        objToCopy.third = this.third;

        objToCopy.fourth = this.fourth;

        objToCopy.fifth = this.fifth;

        objToCopy.sixth = this.sixth;

        return objToCopy;
    }
}
