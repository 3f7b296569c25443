/*
 * Describes a rectangle by origin, size and rotation, filled either from XML attributes or from
 * edge coordinates, and maps normalized points into it. The XML constructor reads attributes by
 * styleable index. When index 0 names a layout resource, that layout is inflated and cloned into a
 * ConstraintSet that is then dropped. transformPoint rotates a unit-square point by the stored
 * rotation, then scales it by width and height and places it from originX rightward and from
 * originY upward.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public final class ConstraintLayoutState {
    // When read from XML this holds the referenced resource id.
    public int rotation = -1;
    /**
     * NaN marks a coordinate or size that was not given; the XML constructor keeps it when the
     * attribute is absent.
     */
    public float originY = Float.NaN;
    public float originX = Float.NaN;
    public float height = Float.NaN;
    public float width = Float.NaN;

    public ConstraintLayoutState(Context context, XmlResourceParser parser) {
        TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(parser), androidx.constraintlayout.widget.R.styleable.Variant);
        int count = typedArray.getIndexCount();

        for(int i = 0; i < count; ++i) {
            int index = typedArray.getIndex(i);
            if (index == 0) {
                this.rotation = typedArray.getResourceId(index, this.rotation);
                String resourceTypeName = context.getResources().getResourceTypeName(this.rotation);
                context.getResources().getResourceName(this.rotation);
                // Only a resource of type layout is inflated; a resource of any other type moves
                // on to the next attribute.
                if (!"layout".equals(resourceTypeName)) {
                    continue;
                }

                ConstraintSet helper = new ConstraintSet();
                LayoutInflater inflater = LayoutInflater.from(context);
                // Inflated with a null root; the cast requires the layout's root element to be a
                // ConstraintLayout.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflater.inflate(rotation, null);

                helper.clone(constraintLayout);
            } else if (index == 1) {
                this.height = typedArray.getDimension(index, this.height);
            } else if (index == 2) {
                this.originY = typedArray.getDimension(index, this.originY);
            } else if (index == 3) {
                this.width = typedArray.getDimension(index, this.width);
            } else if (index == 4) {
                this.originX = typedArray.getDimension(index, this.originX);
            } else {
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
        }

        // Hands the TypedArray back only after the loop, since every iteration reads from it.
        typedArray.recycle();
    }

    public ConstraintLayoutState(float left, float top, float right, float bottom, int rotation) {
        this.originX = left;
        // The origin is the bottom-left corner. For example, top 10 and bottom 50 give originY 50
        // and height 40.
        this.originY = bottom;
        // Brings any int into 0..359. For example, -90 gives (-90 + 360) % 360 = 270, and 450
        // gives (90 + 360) % 360 = 90.
        this.rotation = (rotation % 360 + 360) % 360;
        this.width = right - left;
        this.height = bottom - top;
    }

    public final float[] transformPoint(float x, float y) {
        int rotation = this.rotation;
        float rotatedX;
        float rotatedY;
        // Only exactly 90, 180 and 270 rotate; 0 and any other value fall to the default and leave
        // the point as is.
        switch(rotation) {
            case 90:
                rotatedX = y;
                // A quarter turn. For example, (0.25, 0) becomes (0, 0.75).
                rotatedY = 1.0F - x;
                break;
            case 180:
                rotatedX = 1.0F - x;
                rotatedY = 1.0F - y;
                break;
            case 270:
                rotatedX = 1.0F - y;
                rotatedY = x;
                break;
            default:
                rotatedY = y;
                rotatedX = x;
        }

        x = rotatedX * this.width + this.originX;
        // Y is subtracted because originY is the bottom edge. For example, with origin (0, 50),
        // width 100, height 40 and rotation 0, the point (0.5, 0.25) maps to (50, 40).
        y = this.originY - rotatedY * this.height;
        return new float[]{x, y};
    }
}
