/*
 * A Number that keeps its digits as the original string and parses them on each conversion.
 * Equality and hashing use the exact text, so "1" and "1.0" are not equal.
 */
package unnamed;

import java.math.BigDecimal;

public final class NumericString extends Number {
	public final String value;

	public NumericString(String str) {
		this.value = str;
	}

	@Override
	public final double doubleValue() {
		return Double.parseDouble(this.value);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof NumericString) {
			var other = (NumericString) obj;
			return value.equals(other.value);
		}

		return false;
	}

	@Override
	public final float floatValue() {
		return Float.parseFloat(value);
	}

	@Override
	public final int hashCode() {
		return value.hashCode();
	}

	/**
	 * Tries int, then long narrowed to int, then BigDecimal. For example, "3000000000" fails as an
	 * int, parses as a long and narrows to -1294967296, while "2.5" reaches BigDecimal and yields
	 * 2. Text that BigDecimal cannot parse throws NumberFormatException.
	 */
	@Override
	public final int intValue() {
		var intStr = value;
		try {
			return Integer.parseInt(intStr);
		} catch (NumberFormatException e) {
			try {
				return (int) Long.parseLong(intStr);
			} catch (NumberFormatException e2) {
				return new BigDecimal(intStr).intValue();
			}
		}
	}

	/**
	 * Decimals such as "7.9" fall back to BigDecimal, which gives 7.
	 */
	@Override
	public final long longValue() {
		var intStr = value;
		try {
			return Long.parseLong(intStr);
		} catch (NumberFormatException e) {
			return new BigDecimal(intStr).longValue();
		}
	}

	@Override
	public final String toString() {
		return value;
	}
}
