// Stand-in for an R8-renamed SDK class held only as ReaderHelper.cachedInstance (no members are
// called on it).
package unnamed;

public class bp4 {
}
