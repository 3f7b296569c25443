/*
 * Base for SVG container nodes. It keeps an ordered, mutable list of children, an id, and the sets
 * of required features, extensions and formats used for conditional rendering. Font requirements
 * are not kept: setRequiredFonts ignores its input and getRequiredFonts returns null.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class SvgGroupNode extends SvgNodeBase implements ChildHolder, ConditionalNode {

    /**
     * Children keep insertion order. getChildren returns this same list, so callers see and can
     * change it.
     */
    public ArrayList children = new ArrayList<>();

    /**
     * null means no set was given. The getters return null then, not an empty set.
     */
    public HashSet requiredFeatures = null;

    public String id = null;

    public HashSet requiredExtensions = null;

    public HashSet requiredFormats = null;

    @Override
    public final Set getRequiredFonts() {
        return null;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final void setRequiredFeatures(HashSet hashSet) {
        // Stores the caller's set without copying, so later changes to that set show here.
        this.requiredFeatures = hashSet;
    }

    /**
     * Accepts any node in arrival order. Subclasses may override this method to restrict children.
     */
    @Override
    public void addChild(SvgNode svgObject) throws SVGParseException {
        this.children.add(svgObject);
    }

    @Override
    public final Set getRequiredFeatures() {
        return this.requiredFeatures;
    }

    @Override
    public final void setRequiredFormats(HashSet hashSet) {
        this.requiredFormats = hashSet;
    }

    @Override
    public final List getChildren() {
        return this.children;
    }

    @Override
    public final void setId(String str) {
        this.id = str;
    }

    @Override
    public final void setRequiredExtensions(HashSet hashSet) {
        this.requiredExtensions = hashSet;
    }

    @Override
    public final void setRequiredFonts(HashSet hashSet) {
    }

    @Override
    public final Set getRequiredExtensions() {
        return this.requiredExtensions;
    }

    @Override
    public final Set getRequiredFormats() {
        return this.requiredFormats;
    }

}
