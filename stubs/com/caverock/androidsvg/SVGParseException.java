// Stands in for AndroidSVG's SVGParseException (com.caverock:androidsvg), whose constructors are
// package-private in every release, while the SVG parser copied into this app (GradientElement,
// SvgGroupNode, MultiProtocolAdapter) constructs and catches it directly. Same type and meaning:
// a SAXException raised for a malformed SVG document.
package com.caverock.androidsvg;

import org.xml.sax.SAXException;

public class SVGParseException extends SAXException {
    public SVGParseException(String message) {
        super(message);
    }

    public SVGParseException(String message, Exception cause) {
        super(message, cause);
    }
}
