/*
 * Holds one font's attributes as plain mutable fields, set one by one while a document is read;
 * nothing is checked, so any size, index or colour index is kept as given.
 */
package arr.pdfreader.documentreader.other.simpletext.font;

/** A font of a document's model: name, size in points, colour index and styles. */
public class Font {
    private int index;
    private String name;
    /**
     * A double, so half-point sizes such as 10.5 are kept exactly.
     */
    private double fontSize;
    private int colorIndex;
    private boolean bold;
    private boolean italic;
    private int underline;
    private boolean strikeline;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getFontSize() {
        return fontSize;
    }

    public void setFontSize(double fontSize) {
        this.fontSize = fontSize;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public int getUnderline() {
        return underline;
    }

    public void setUnderline(int underline) {
        this.underline = underline;
    }

    /** The underline as a spreadsheet names it: "Single" (1), "Double" (2), others none (0). */
    public void setUnderline(String underline) {
        // Matches by prefix, so "SingleAccounting" gives 1 and "DoubleAccounting" gives 2, while
        // "None" or an empty string gives 0; a null argument throws NullPointerException.
        this.underline = underline.startsWith("Single") ? 1 : underline.startsWith("Double") ? 2 : 0;
    }

    public boolean isStrikeline() {
        return strikeline;
    }

    public void setStrikeline(boolean strikeline) {
        this.strikeline = strikeline;
    }
}
