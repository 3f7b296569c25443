package unnamed;

/**
 * One border line of an HWPX border fill (left, right, top, bottom, diagonal): its line type,
 * width and colour. type and width are codes: 0 unset, else 1 + the position of the name in
 * BorderHandler's lists (type 1 is NONE).
 */
public class HandleShape extends ContentHolder2 {
    // The HWPX object type number of this border (which side it is).
    public final int objectType;
    public int type;
    public int width;
    public String color;

    public HandleShape(int objectType) {
        this.objectType = objectType;
    }

    @Override
    public HandleShape copy() {
        HandleShape copy = new HandleShape(this.objectType);
        copy.type = this.type;
        copy.width = this.width;
        copy.color = this.color;
        copy.copyFrom(this);
        return copy;
    }
}
