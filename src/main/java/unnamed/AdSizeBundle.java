/*
 * Immutable ad size value (width, height and a fluid-height flag) that Gson maps to snake_case
 * JSON keys, with equality over all three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AdSizeBundle {
    @SerializedName("height")
    public final int height;
    @SerializedName("is_fluid_height")
    public final boolean isFluidHeight;
    @SerializedName("width")
    public final int width;

    public AdSizeBundle(int width, int height, boolean isFluidHeight) {
        this.width = width;
        this.height = height;
        this.isFluidHeight = isFluidHeight;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdSizeBundle)) {
            return false;
        }
        AdSizeBundle adSizeBundle = (AdSizeBundle) obj;
        if (this.width != adSizeBundle.width) {
            return false;
        }
        if (this.height != adSizeBundle.height) {
            return false;
        }
        return this.isFluidHeight == adSizeBundle.isFluidHeight;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The width hash times 31 is combined with the height by p60.b. The fluid flag then adds 1
        // when true and 0 when false.
        int widthHash = Integer.hashCode(this.width) * 31;
        int combined = p60.b(this.height, widthHash);
        boolean fluid = this.isFluidHeight;
        // i starts at 1 and is reset to 0 only when the flag is false.
        int i = 1;
        if (!fluid) {
            i = fluid ? 1 : 0;
        }
        return combined + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        int width = this.width;
        int height = this.height;
        boolean fluid = this.isFluidHeight;
        // Builds a text such as AdSizeBundle(width=320, height=50, isFluid=false) from the three
        // fields.
        return MessageFormats.appendTail(MessageFormats.startFormat("AdSizeBundle(width=", ", height=", ", isFluid=", width, height), fluid, ")");
    }
}
