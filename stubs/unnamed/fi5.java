// Stand-in for an R8-renamed Play task success listener; only ErrorThrowers implements it, so
// the letter-to-role pairing is taken from that class alone.
package unnamed;

public interface fi5 {
    void e(Object result);
}
