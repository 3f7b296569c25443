/*
 * Wraps a single source provider in a node, fixed at construction.
 */
package unnamed;

public final class ProviderHolder extends Node2 {
    public final SourceProvider source;

    public ProviderHolder(SourceProvider source) {
        this.source = source;
    }

}
