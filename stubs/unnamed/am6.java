// Stand-in for an internal of the consent SDK's component graph (R8 name am6): a component handed to le6.
// The consent SDK stand-in asks for no consent; this only carries what its callers pass.
package unnamed;

public final class am6 {
}
