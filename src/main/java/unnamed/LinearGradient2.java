package unnamed;

/**
 * A direct mapping of the <linearGradient> SVG element.
 * It stores the element's attributes and acts as a node in the SVG DOM.
 */
public final class LinearGradient2 extends GradientElement
{
	/**
	 * Endpoints of the gradient vector, held as parsed attribute values.
	 */
	public Border startX, startY, endX, endY;


	@Override
	public final String getElementName()
	{
		return "linearGradient";
	}
}
