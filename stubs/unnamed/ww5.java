// Stand-in for an R8-renamed Play in-app-update task listener (canceled callback); only
// ErrorThrowers implements it, so the letter-to-role pairing is taken from that class alone.
package unnamed;

public interface ww5 {
    void c();
}
