// Stand-in for iText 5's parser.Vector (AGPL, not used): a point in PDF user space.
package com.itextpdf.text.pdf.parser;

public class Vector {
    public static final int I1 = 0;
    public static final int I2 = 1;
    public static final int I3 = 2;

    private final float[] vals;

    public Vector(float x, float y, float z) {
        this.vals = new float[]{x, y, z};
    }

    public float get(int index) {
        return vals[index];
    }
}
