/*
 * A single shared ValueMarker whose text form is a question mark.
 */
package unnamed;

public final class UnknownValue implements ValueMarker {
	public static final UnknownValue INSTANCE = new UnknownValue();

	@Override
	public final String toString() {
		return "?";
	}
}
