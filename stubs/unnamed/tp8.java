// Stand-in for an internal of the consent SDK's component graph (R8 name tp8): a dependency provided to j99.
// The consent SDK stand-in asks for no consent; this only carries what its callers pass.
package unnamed;

public final class tp8 {
}
