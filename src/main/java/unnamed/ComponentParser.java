/*
 * Builds a result from JSON based on the kind of mold item it receives. A SimpleItem mold gives a
 * ShapeResult over a new ShapeState, and an ItemWrapper mold gives a WrapperResult over a new
 * WrapperState. Any other kind reports an unexpected case and returns null. The context and JSON
 * are only null-checked, never read.
 */
package unnamed;

import org.json.JSONObject;

public final class ComponentParser implements JsonDeserializer {
    public final ContentOwner owner;

    public ComponentParser(ContentOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object deserialize(JsonContext2 context, JsonConvertible mold, JSONObject json) {
        // The mold is cast to ItemBase, so a mold of another type throws ClassCastException here.
        return parseComponent(context, (ItemBase) mold, json);
    }

    public final DocumentSvgConverterResult parseComponent(JsonContext2 context, ItemBase componentMold, JSONObject json) {
        context.getClass();
        componentMold.getClass();
        json.getClass();
        if (componentMold instanceof SimpleItem) {
            ((ShapeStateFactory) this.owner.shapeStateFactory.getValue()).getClass();
            return new ShapeResult(new ShapeState());
        } else if (componentMold instanceof ItemWrapper) {
            ((WrapperStateFactory) this.owner.wrapperStateFactory.getValue()).getClass();
            return new WrapperResult(new WrapperState());
        } else {
            ErrorReporter.reportUnexpectedCase();
            return null;
        }
    }
}
