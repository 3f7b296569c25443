// Stand-in for an R8-renamed Play in-app-update task failure listener; only ErrorThrowers
// implements it, so the letter-to-role pairing is taken from that class alone.
package unnamed;

public interface sp7 {
    void s(Exception e);
}
