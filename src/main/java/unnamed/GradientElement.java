/*
 * Holds the shared gradient attributes and the stop list, with addChild acting as the gate that
 * keeps only GradientStop nodes in that list.
 */
package unnamed;

import android.graphics.Matrix;

import com.caverock.androidsvg.SVGParseException;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for gradient elements, whose children may only be gradient stops.
 */
public abstract class GradientElement extends SvgElement implements ChildHolder
{
	public String href;
	public Matrix gradientTransform;
	public int gradientUnits;

	public ArrayList<GradientStop>  children = new ArrayList<>();

	public Boolean spreadMethod;

	@Override
	public final void addChild(SvgNode elem) throws SVGParseException
	{
		// Any other node raises SVGParseException naming the rejected element, and the list is
		// left unchanged.
		if (elem instanceof GradientStop)
			children.add((GradientStop) elem);
		else
			throw new SVGParseException("Gradient elements cannot contain " + elem + " elements.");
	}

	@Override
	public final List<GradientStop> getChildren()
	{
		// Returns the live list, so changes made by callers affect this element.
		return children;
	}
}
