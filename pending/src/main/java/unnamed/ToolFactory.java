/*
 * Turns a one-byte type code into a tool built around a content owner, as a zero-argument Kotlin
 * lambda that callers run through ResultProvider2's invoke(). Both inputs are set once by the
 * constructor and only read afterwards, so every call on one factory picks the same tool class for
 * the same owner.
 */
package unnamed;

/**
 * Builds a tool for source, choosing its class by the type code fixed at construction.
 */
public final class ToolFactory extends kotlin.jvm.internal.Lambda implements ResultProvider2 {
    /**
     * Read as a signed byte, so the switch only ever sees values from -128 to 127; for example,
     * code 14 yields a VariantTool given byte 9.
     */
    public final byte type;
    /**
     * The same reference goes to the constructor of whichever tool is chosen, so every tool from
     * one factory wraps the same owner.
     */
    public final ContentOwner source;

    public ToolFactory(ContentOwner contentOwner, byte b) {
        // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments, which matches
        // the invoke() override below.
        super(0);
        this.type = b;
        this.source = contentOwner;
    }

    /**
     * Each call returns a new instance, so callers never share a tool object.
     */
    @Override // unnamed.ResultProvider2
    public final Object invoke() {
        // Codes 2, 11, 14, 20 and 23 all build VariantTool, told apart only by the byte passed (7
        // to 11). Any code outside 0 to 28 falls to DefaultTool instead of failing.
        switch (this.type) {
            case 0:
                return new ToolSlot0(this.source);
            case 1:
                return new ToolSlot1(this.source);
            case 2:
                return new VariantTool(this.source, (byte) 7);
            case 3:
                return new ToolSlot3(this.source);
            case 4:
                return new ToolSlot4(this.source);
            case 5:
                return new ToolSlot5(this.source);
            case 6:
                return new ToolSlot6(this.source);
            case 7:
                return new ToolSlot7(this.source);
            case 8:
                return new ToolSlot8(this.source);
            case 9:
                return new ToolSlot9(this.source);
            case 10:
                return new ToolSlot10(this.source);
            case 11:
                return new VariantTool(this.source, (byte) 8);
            case 12:
                return new ToolSlot12(this.source);
            case 13:
                return new ToolSlot13(this.source);
            case 14:
                return new VariantTool(this.source, (byte) 9);
            case 15:
                return new ToolSlot15(this.source);
            case 16:
                return new ToolSlot16(this.source);
            case 17:
                return new ToolSlot17(this.source);
            case 18:
                return new ToolSlot18(this.source);
            case 19:
                return new ToolSlot19(this.source);
            case 20:
                return new VariantTool(this.source, (byte) 10);
            case 21:
                return new ToolSlot21(this.source);
            case 22:
                return new ToolSlot22(this.source);
            case 23:
                return new VariantTool(this.source, (byte) 11);
            case 24:
                return new ToolSlot24(this.source);
            case 25:
                return new ToolSlot25(this.source);
            case 26:
                return new ToolSlot26(this.source);
            case 27:
                return new ToolSlot27(this.source);
            case 28:
                return new ToolSlot28(this.source);
            // Negative codes and codes from 29 to 127 land here, so a code of -1 also yields a
            // DefaultTool.
            default:
                return new DefaultTool(this.source);
        }
    }
}
