// Stand-in for iText 5's com.itextpdf.text.BaseColor (AGPL, not used). OpenPDF, which the iText
// calls hand on to, takes java.awt.Color for colours, so this is that colour under iText's name.
package com.itextpdf.text;

import java.awt.Color;

public class BaseColor extends Color {
    public BaseColor(int red, int green, int blue) {
        super(red, green, blue);
    }

    public BaseColor(int red, int green, int blue, int alpha) {
        super(red, green, blue, alpha);
    }
}
