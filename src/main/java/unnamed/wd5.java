/*
 * An Error carrying a message; the int constructor ignores its argument and uses a fixed message.
 */
package unnamed;

public final class wd5 extends Error {

	public wd5(String message) {
		super(message);
	}

	public wd5(int schrodinger) {
		this("An operation is not implemented.");
	}
}
