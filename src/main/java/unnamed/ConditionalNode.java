package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * An SVG element with conditional-processing attributes (AndroidSVG's SvgConditional): required
 * features, extensions, formats and fonts, and the system language (kept as id).
 */
public interface ConditionalNode {
    void setRequiredFeatures(HashSet features);

    Set getRequiredFeatures();

    void setRequiredExtensions(HashSet extensions);

    Set getRequiredExtensions();

    void setRequiredFormats(HashSet formats);

    Set getRequiredFormats();

    void setRequiredFonts(HashSet fonts);

    Set getRequiredFonts();

    void setId(String id);

    String getId();
}
