package unnamed;

import com.caverock.androidsvg.SVGParseException;

import java.util.List;

/** An SVG node that holds child nodes (AndroidSVG's SvgContainer). */
public interface ChildHolder {
    List getChildren();

    void addChild(SvgNode child) throws SVGParseException;
}
