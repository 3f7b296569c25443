/*
 * Element handler for FloatParam elements that holds a FloatParameter and reports no result.
 */
package unnamed;

public final class FloatParamHandler extends ElementHandler2 {
	public FloatParameter param;

	public FloatParamHandler() {
	}

	@Override
	public final void setAttribute(String name, String value) {
		switch (name) {
			case "name":
				// Only the name attribute is handled, and it only checks that param is set; other
				// attributes are ignored.
				param.getClass();
				break;
			default:
		}
	}

	@Override
	public final ElementType getElementType() {
		return ElementType.FloatParam;
	}

	@Override
	public final ContentHolder2 getResult() {
		return null;
	}

	@Override
	public final void setText(String text) {
		var param = this.param;
		// The text goes to p60.N before param is null-checked, so that call runs even when param
		// is unset.
		p60.N(text);
		param.getClass();
	}
}
