/*
 * Keeps each attribute in a HashMap keyed by id; setting an id again replaces its value, and a
 * missing id reads as Integer.MIN_VALUE, the unset marker AttrManage checks.
 */
package arr.pdfreader.documentreader.other.simpletext.model;

import java.util.HashMap;
import java.util.Map;

/** An attribute set held in a map. */
public class AttributeSetImpl implements IAttributeSet {
    private final Map<Short, Integer> values = new HashMap<>();

    @Override
    public void setAttribute(short attrID, int value) {
        values.put(attrID, value);
    }

    @Override
    public int getAttribute(short attrID) {
        Integer value = values.get(attrID);
        return value == null ? Integer.MIN_VALUE : value;
    }
}
