// Stand-in for Play Core's AppUpdateOptions factory (R8 name jj9): a(type) starts the options for
// an update type (1 immediate, 0 flexible).
package unnamed;

public final class jj9 {
    private jj9() {
    }

    public static ej9 a(int updateType) {
        return new ej9(updateType);
    }
}
