// Stand-in for the Firebase app's background-state listener that Firebase Sessions registers (it
// would stop the session client when the app is deleted). The app stand-in never calls it.
package unnamed;

public final class AppListener {
    public final int kind;

    public AppListener(int kind) {
        this.kind = kind;
    }
}
