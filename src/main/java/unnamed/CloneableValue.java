/*
 * A cloneable value with no fields of its own: any two instances are equal, and all share one hash
 * code taken from ValueTag.value.
 */
package unnamed;

public final class CloneableValue implements Cloneable {
	@Override
	public final CloneableValue clone() {
		try {
			// Object.clone makes a shallow copy and succeeds here because the class implements
			// Cloneable.
			Object obj = super.clone();
			return (CloneableValue) obj;
		} catch (CloneNotSupportedException e) {
			ErrorThrowers.throwUnchecked(e);
			return null;
		}
	}
	public final boolean isSameType(Object object) {
		return object instanceof CloneableValue;
	}
	@Override
	public final boolean equals(Object obj) {
		return (obj instanceof CloneableValue) && isSameType(obj);
	}
	@Override
	public final int hashCode() {
		return ValueTag.value.hashCode();
	}

}
