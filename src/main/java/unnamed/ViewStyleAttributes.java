/*
 * Reads ConstraintLayout Motion attributes from an AttributeSet into public fields. A static table
 * maps each styleable index to a case number, and readAttributes visits only the attributes
 * present in the TypedArray, storing each one according to its case. Fields start at zero or null
 * and keep their value when an attribute is absent. The TypedArray is recycled at the end.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class ViewStyleAttributes {
    /**
     * Maps an index within R.styleable.Motion to a case in readAttributes. An unmapped index
     * yields 0 and falls into default, so it is ignored. The keys are not ascending, so append
     * falls back to an ordinary put.
     */
    public static final SparseIntArray ATTR_INDEX_MAP = new SparseIntArray();
    public int resourceId;
    public int count;
    public int fieldFormat;
    public int index;
    public int offset;
    public float ratio;
    public float scale;
    public float weight;
    public String interpolatorString;

    static {
        // Motion index 3 maps to case 1 (scale), 5 to case 2 (count), 9 to case 3 and 2 to case 4.
        // Index 1 maps to case 5 (fieldFormat), 0 to case 6 (offset), 4 to case 7 (weight), 8 to
        // case 8 (index), 7 to case 9 (ratio) and 6 to case 10 (resourceId and
        // interpolatorString).
        ATTR_INDEX_MAP.append(3, 1);
        ATTR_INDEX_MAP.append(5, 2);
        ATTR_INDEX_MAP.append(9, 3);
        ATTR_INDEX_MAP.append(2, 4);
        ATTR_INDEX_MAP.append(1, 5);
        ATTR_INDEX_MAP.append(0, 6);
        ATTR_INDEX_MAP.append(4, 7);
        ATTR_INDEX_MAP.append(8, 8);
        ATTR_INDEX_MAP.append(7, 9);
        ATTR_INDEX_MAP.append(6, 10);
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, androidx.constraintlayout.widget.R.styleable.Motion);
        int indexCount = obtainStyledAttributes.getIndexCount();
        // getIndexCount and getIndex enumerate only the attributes actually set, so an unset
        // attribute never reaches the switch.
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            switch (ATTR_INDEX_MAP.get(index)) {
                case 1:
                    // Each getter receives the current field value as its default, so a value that
                    // cannot be read leaves the field as it was.
                    this.scale = obtainStyledAttributes.getFloat(index, this.scale);
                    break;
                case 2:
                    this.count = obtainStyledAttributes.getInt(index, this.count);
                    break;
                case 3:
                    // peekValue type 3 is TypedValue.TYPE_STRING. For any other type, the integer
                    // is used as an index into Easing.NAMED_EASING, so it must lie within that
                    // array's bounds or an ArrayIndexOutOfBoundsException is thrown.
                    if (obtainStyledAttributes.peekValue(index).type == 3) {
                        obtainStyledAttributes.getString(index);
                        break;
                    } else {
                        String name = androidx.constraintlayout.core.motion.utils.Easing.NAMED_EASING[obtainStyledAttributes.getInteger(index, 0)];
                        break;
                    }
                case 4:
                    obtainStyledAttributes.getInt(index, 0);
                    break;
                case 5:
                    this.fieldFormat = LibraryInternals.constraintLookupId(obtainStyledAttributes, index, this.fieldFormat);
                    break;
                case 6:
                    this.offset = obtainStyledAttributes.getInteger(index, this.offset);
                    break;
                case 7:
                    this.weight = obtainStyledAttributes.getFloat(index, this.weight);
                    break;
                case 8:
                    this.index = obtainStyledAttributes.getInteger(index, this.index);
                    break;
                case 9:
                    this.ratio = obtainStyledAttributes.getFloat(index, this.ratio);
                    break;
                case 10:
                    // Type 1 is TypedValue.TYPE_REFERENCE and 3 is TYPE_STRING. A reference stores
                    // its resource id directly. A string is kept as interpolatorString, and its
                    // resource id is also stored only when a slash appears after the first
                    // character: "@anim/x" has its slash at 5, so it qualifies, while "/x" has it
                    // at 0 and leaves resourceId unchanged.
                    int type = obtainStyledAttributes.peekValue(index).type;
                    if (type != 1) {
                        if (type != 3) {
                            obtainStyledAttributes.getInteger(index, this.resourceId);
                            break;
                        } else {
                            this.interpolatorString = obtainStyledAttributes.getString(index);
                            if (this.interpolatorString.indexOf("/") > 0) {
                                // -1 is stored when the value does not resolve to a resource.
                                this.resourceId = obtainStyledAttributes.getResourceId(index, -1);
                                break;
                            }
                        }
                    } else {
                        this.resourceId = obtainStyledAttributes.getResourceId(index, -1);
                        break;
                    }
                    break;
                default:
                    break;
            }
        }
        // recycle hands the TypedArray back to the framework; it must come after the loop, and
        // nothing may read the array afterwards.
        obtainStyledAttributes.recycle();
    }
}
