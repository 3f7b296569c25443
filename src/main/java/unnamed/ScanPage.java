/*
 * Immutable value for one scanned page: its id, original reference, size, optional quad and
 * detected quads, rotation, filter, and an optional output path with the key it was made under.
 * getCacheKey builds a key from the settings that shape the output. isOutputValid checks that the
 * stored outputKey still matches that key and that the file exists, so a changed quad, rotation or
 * filter makes the output stale. copy builds a changed instance, with a bitmask choosing which
 * fields come from the old page.
 */
package unnamed;

import java.io.File;
import java.util.Arrays;

public final class ScanPage {
    public final String id;
    public final String original;
    public final int width;
    public final int height;
    /**
     * quad may be null, which stands for the whole image in the cache key; detected is kept
     * separately and never enters the key.
     */
    public final float[] quad;
    public final float[] detected;
    public final int rotation;
    public final FilterType filter;
    /**
     * output is read as a file path by isOutputValid; both output and outputKey may be null.
     */
    public final String output;
    public final String outputKey;

    /**
     * The short form starts with rotation 0, filter FilterType.ORIGINAL and no output.
     */
    public ScanPage(String str, String str2, int i, int i2, float[] fArr, float[] detected) {
        this(str, str2, i, i2, fArr, detected, 0, FilterType.ORIGINAL, null, null);
    }

    public ScanPage(String str, String original, int i, int i2, float[] fArr, float[] detected, int rotation, FilterType detectionQuad, String output, String outputKey) {
        // The getClass calls throw NullPointerException at once if id, original or filter is null;
        // the other reference fields may be null.
        str.getClass();
        original.getClass();
        detectionQuad.getClass();
        this.id = str;
        this.original = original;
        this.width = i;
        this.height = i2;
        this.quad = fArr;
        this.detected = detected;
        this.rotation = rotation;
        this.filter = detectionQuad;
        this.output = output;
        this.outputKey = outputKey;
    }

    /**
     * Each set bit in i2 takes a field from scanPage instead of the argument: 1 id, 16 quad, 64
     * rotation, 128 filter, 256 output, 512 outputKey. original, width, height and detected always
     * come from scanPage. Example: i2 = 1 | 128 = 129 keeps id and filter and takes quad,
     * rotation, output and outputKey from the arguments.
     */
    public static ScanPage copy(ScanPage scanPage, String str, float[] fArr, int i, FilterType filter, String str2, String str3, int i2) {
        String str4;
        if ((i2 & 1) != 0) {
            str4 = scanPage.id;
        } else {
            str4 = str;
        }
        String str5 = scanPage.original;
        int i3 = scanPage.width;
        int i4 = scanPage.height;
        if ((i2 & 16) != 0) {
            fArr = scanPage.quad;
        }
        float[] fArr2 = fArr;
        float[] fArr3 = scanPage.detected;
        if ((i2 & 64) != 0) {
            i = scanPage.rotation;
        }
        if ((i2 & 128) != 0) {
            filter = scanPage.filter;
        }
        FilterType detectionQuad = filter;
        if ((i2 & 256) != 0) {
            str2 = scanPage.output;
        }
        String str6 = str2;
        if ((i2 & 512) != 0) {
            str3 = scanPage.outputKey;
        }
        // The same null checks as the constructor run on the merged values, so a null id or filter
        // argument whose bit is clear fails here.
        scanPage.getClass();
        str4.getClass();
        str5.getClass();
        detectionQuad.getClass();
        return new ScanPage(str4, str5, i3, i4, fArr2, fArr3, i, detectionQuad, str6, str3);
    }

    public final boolean isOutputValid() {
        String str = this.output;
        // A null output, or a key built under other settings, returns false without touching the
        // file system. Only a matching key leads to the file existence check.
        if (str != null && ArgChecks.equalsSafe(this.outputKey, getCacheKey())) {
            return new File(str).exists();
        }
        return false;
    }

    public final String getCacheKey() {
        String floatArrayToString;
        float[] fArr = this.quad;
        // A null quad is written as the word whole, so an uncropped page still has a stable key
        // part.
        if (fArr != null) {
            floatArrayToString = CollectionUtils.floatArrayToString(fArr);
        } else {
            floatArrayToString = "whole";
        }
        // The key parts are original, the quad text, rotation and filter name, passed with the "|"
        // argument. id, width, height and detected are not among them, so changing only those
        // never invalidates an output.
        return hk0.s0((Iterable) CollectionUtils2.asList(new Object[]{this.original, floatArrayToString, Integer.valueOf(this.rotation), this.filter.name()}), "|", null, null, 0, null, 62);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanPage)) {
            return false;
        }
        ScanPage scanPage = (ScanPage) obj;
        // All ten fields must match. filter is compared by reference and the rest through
        // ArgChecks.equalsSafe or int comparison.
        if (!ArgChecks.equalsSafe(this.id, scanPage.id) || !ArgChecks.equalsSafe(this.original, scanPage.original) || this.width != scanPage.width || this.height != scanPage.height || !ArgChecks.equalsSafe(this.quad, scanPage.quad) || !ArgChecks.equalsSafe(this.detected, scanPage.detected) || this.rotation != scanPage.rotation || this.filter != scanPage.filter || !ArgChecks.equalsSafe(this.output, scanPage.output) || !ArgChecks.equalsSafe(this.outputKey, scanPage.outputKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The nested ConcatUtils calls cover id, original, width and height. Each later field is
        // added to the running value, which is then multiplied by 31. Null arrays and strings add
        // 0, and Arrays.hashCode hashes arrays by content, so equal pages get equal hashes.
        int iCombine = ConcatUtils.combineInt(this.height, ConcatUtils.combineInt(this.width, ConcatUtils.combine(this.id.hashCode() * 31, 31, this.original), 31), 31);
        float[] fArr = this.quad;
        int iHashCode = 0;
        int iHashCode2 = (iCombine + (fArr == null ? 0 : Arrays.hashCode(fArr))) * 31;
        float[] fArr2 = this.detected;
        if (fArr2 != null) {
            iHashCode = Arrays.hashCode(fArr2);
        }
        int iCombineInt = ConcatUtils.combineInt(this.rotation, (iHashCode2 + iHashCode) * 31, 31);
        int iHashCode3 = (iCombineInt + this.filter.hashCode()) * 31;
        String str = this.output;
        int iHashCode4 = (iHashCode3 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.outputKey;
        return iHashCode4 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints array contents rather than identity, and gives "null" for a null
        // array.
        String string = Arrays.toString(this.quad);
        String string2 = Arrays.toString(this.detected);
        StringBuilder sb = MessageFormats.startBuilder("ScanPage(id=", this.id, ", original=", this.original, ", width=");
        MessageFormats.appendIntPair(sb, this.width, ", height=", this.height, ", quad=");
        MessageFormats.appendRest(sb, string, ", detected=", string2, ", rotation=");
        sb.append(this.rotation);
        sb.append(", filter=");
        sb.append(this.filter);
        sb.append(", output=");
        sb.append(this.output);
        sb.append(", outputKey=");
        sb.append(this.outputKey);
        sb.append(")");
        return sb.toString();
    }
}
