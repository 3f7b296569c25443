/*
 * A TableReader subtype that declares no members of its own.
 */
package unnamed;

public final class PlaceholderExtension extends TableReader {
}
