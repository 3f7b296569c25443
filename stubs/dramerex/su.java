// Stand-in for a protobuf-lite enum of the ad SDK (R8 name su), looked up by wire number in
// TypeConverterHub.findValueByNumber. Its real constants are not in the tree, so a(number) knows
// none of them and every number reads as UNRECOGNIZED there.
package dramerex;

public enum su {
    UNRECOGNIZED;

    public static su a(int number) {
        return null;
    }
}
