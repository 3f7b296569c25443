/*
 * Handles a border-fill element while XML is parsed through SAX events. Each child element (four
 * sides, diagonal, slash, back-slash and fill brush) gets a fresh node. Parsing of that child is
 * handed to a handler pushed onto the shared parser. startElement attaches each new node to the
 * GradientNode in borderFill, while createChild only returns the node to its caller. Of the
 * element's own attributes, only id is written to the node. borderFill must be set before
 * startElement or setAttribute run, and getResult returns it.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class BorderFillHandler extends ElementHandler2
{
	/**
	 * The node being filled. startElement and setAttribute dereference it, so a null value throws
	 * NullPointerException on the first tag or attribute.
	 */
	public GradientNode borderFill;
	
	@Override
	public final CopyableBase2 createChild(final String s, final Attributes attributes) {
		// getClass() acts as a fail-fast null check, so a null tag name throws
		// NullPointerException before the string switch.
		s.getClass();
		// Tags not listed here fall to default and return null, so this handler builds no node for
		// them.
		switch (s) {
			case "hh:bottomBorder": {
				// Each border side passes its own code to HandleShape: top 52, bottom 53, left 50,
				// right 51, diagonal 54. startElement uses the same codes.
				final HandleShape child = new HandleShape(53);
				this.parseBorder(child, s, attributes);
				return child;
			}
			case "hc:fillBrush": {
				final TransformNode child = new TransformNode();
				((FillBrushHandler)super.parser.pushHandler(ElementType.FillBrush)).node = child;
				// The FillBrush handler is pushed and given its target first. Then the start event
				// is re-sent with the same tag and attributes.
				super.parser.startElement((String)null, (String)null, s, attributes);
				return child;
			}
			case "hh:topBorder": {
				final HandleShape child = new HandleShape(52);
				this.parseBorder(child, s, attributes);
				return child;
			}
			case "hh:slash": {
				// Slash and back-slash both use ByteFlagValue with byte 3, and differ only in
				// code: 48 for slash, 49 for back-slash.
				final ByteFlagValue child = new ByteFlagValue(48, (byte)3);
				this.parseSlash(child, s, attributes);
				return child;
			}
			case "hh:leftBorder": {
				final HandleShape child = new HandleShape(50);
				this.parseBorder(child, s, attributes);
				return child;
			}
			case "hh:rightBorder": {
				final HandleShape child = new HandleShape(51);
				this.parseBorder(child, s, attributes);
				return child;
			}
			case "hh:diagonal": {
				final HandleShape child = new HandleShape(54);
				this.parseBorder(child, s, attributes);
				return child;
			}
			case "hh:backSlash": {
				final ByteFlagValue child = new ByteFlagValue(49, (byte)3);
				this.parseSlash(child, s, attributes);
				return child;
			}
			default: {
				return null;
			}
		}
	}
	
	@Override
	public final void startElement(final String s, final Attributes attributes) {
		s.getClass();
		// Unlike createChild, each case first stores the new node in a borderFill field, then
		// parses into that field, so the node stays reachable through getResult.
		switch (s) {
			case "hh:bottomBorder": {
				final GradientNode borderFill = this.borderFill;
				borderFill.getClass();
				borderFill.bottomHandle = new HandleShape(53);
				this.parseBorder(this.borderFill.bottomHandle, s, attributes);
				return;
			}
			case "hc:fillBrush": {
				final GradientNode borderFill = this.borderFill;
				borderFill.getClass();
				borderFill.transform = new TransformNode();
				((FillBrushHandler)super.parser.pushHandler(ElementType.FillBrush)).node = this.borderFill.transform;
				super.parser.startElement((String)null, (String)null, s, attributes);
				return;
			}
			case "hh:topBorder": {
				final GradientNode borderFill = this.borderFill;
				borderFill.getClass();
				borderFill.topHandle = new HandleShape(52);
				this.parseBorder(this.borderFill.topHandle, s, attributes);
				return;
			}
			case "hh:slash": {
				final GradientNode borderFill = this.borderFill;
				borderFill.getClass();
				// Slash is stored as endPoint and back-slash as startPoint, while the diagonal
				// goes to centerHandle.
				borderFill.endPoint = new ByteFlagValue(48, (byte)3);
				this.parseSlash(this.borderFill.endPoint, s, attributes);
				return;
			}
			case "hh:leftBorder": {
				final GradientNode borderFill = this.borderFill;
				borderFill.getClass();
				borderFill.leftHandle = new HandleShape(50);
				this.parseBorder(this.borderFill.leftHandle, s, attributes);
				return;
			}
			case "hh:rightBorder": {
				final GradientNode borderFill = this.borderFill;
				borderFill.getClass();
				borderFill.rightHandle = new HandleShape(51);
				this.parseBorder(this.borderFill.rightHandle, s, attributes);
				return;
			}
			case "hh:diagonal": {
				final GradientNode borderFill = this.borderFill;
				borderFill.getClass();
				borderFill.centerHandle = new HandleShape(54);
				this.parseBorder(this.borderFill.centerHandle, s, attributes);
				return;
			}
			case "hh:backSlash": {
				final GradientNode borderFill = this.borderFill;
				borderFill.getClass();
				borderFill.startPoint = new ByteFlagValue(49, (byte)3);
				this.parseSlash(this.borderFill.startPoint, s, attributes);
				return;
			}
			default: {
				return;
			}
		}
	}
	
	@Override
	public final void setAttribute(final String name, final String value) {
		name.getClass();
		switch (name) {
			case "shadow": {
				final GradientNode borderFill = this.borderFill;
				AttributeValues.parseFlag(value);
				borderFill.getClass();
				return;
			}
			case "threeD": {
				final GradientNode borderFill = this.borderFill;
				AttributeValues.parseFlag(value);
				borderFill.getClass();
				return;
			}
			case "id": {
				// id is written to the node as its label, unchanged and without parsing.
				this.borderFill.label = value;
				return;
			}
			case "breakCellSeparateLine": {
				final GradientNode borderFill = this.borderFill;
				AttributeValues.parseFlag(value);
				borderFill.getClass();
				return;
			}
			case "centerLine": {
				final GradientNode borderFill = this.borderFill;
				// Matches the value against the known center line kinds; the match is not stored.
				if (value != null) {
					// The input is upper-cased first, so the match ignores case: "cross" becomes
					// CROSS and matches kind 4.
					final String upperCase = value.toUpperCase();
					final int[] kinds = MethodKindMapper.values(4);
					final int length = kinds.length;
					for (int i = 0; i < length; ++i) {
						final String kindName;
						switch (kinds[i]) {
							case 1: {
								kindName = "NONE";
								break;
							}
							case 2: {
								kindName = "VERTICAL";
								break;
							}
							case 3: {
								kindName = "HORIZONTAL";
								break;
							}
							case 4: {
								kindName = "CROSS";
								break;
							}
							default: {
								// A kind outside 1 to 4 throws NullPointerException, because throw
								// null throws one.
								throw null;
							}
						}
						// The loop stops at the first matching name. With no match it runs through
						// every kind and ends normally.
						if (kindName.equals(upperCase)) {
							break;
						}
					}
				}
				borderFill.getClass();
				return;
			}
			default: {
				return;
			}
		}
	}
	
	@Override
	public final ElementType getElementType() {
		return ElementType.BorderFill;
	}
	
	@Override
	public final ContentHolder2 getResult() {
		return this.borderFill;
	}
	
	/**
	 * Used by every border side. It pushes a Border handler that writes into f, then re-sends the
	 * start event for tag s with its attributes. It does not attach f to borderFill; the caller
	 * does that if needed.
	 */
	public final void parseBorder(final HandleShape f, final String s, final Attributes attributes) {
		((BorderHandler)super.parser.pushHandler(ElementType.Border)).node = f;
		super.parser.startElement((String)null, (String)null, s, attributes);
	}
	
	/**
	 * Same pattern as parseBorder, but pushes a SlashCore handler that writes into the
	 * ByteFlagValue.
	 */
	public final void parseSlash(final ByteFlagValue f, final String s, final Attributes attributes) {
		((SlashHandler)super.parser.pushHandler(ElementType.SlashCore)).node = f;
		super.parser.startElement((String)null, (String)null, s, attributes);
	}
}
