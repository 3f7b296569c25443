package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the ItemValue that matches each ItemTemplate subtype, one value type per template type.
 */
public final class ComponentFactory implements JsonDeserializer {

    public final ContentOwner dependencies;

    public ComponentFactory(final ContentOwner dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object deserialize(final JsonContext context, final JsonConvertible value,
                                    final JSONObject raw) throws JSONException {
        return convert(context, (ItemTemplate) value, raw);
    }

    /**
     * Composite and nested templates are parsed from raw with their spec. Static and empty
     * templates ignore raw and get a fresh item.
     */
    public final ItemValue convert(
            final JsonContext context,
            final ItemTemplate value,
            final JSONObject raw) throws JSONException {
        if (value instanceof CompositeItemTemplate) {
            final CompositeParser factory = (CompositeParser) this.dependencies.compositeParser.getValue();
            final CompositeSpec spec = ((CompositeItemTemplate) value).spec;
            final CompositeItem div = CompositeParser.parse(context, spec, raw);
            return new CompositeValue(div);
        } else if (value instanceof NestedItemTemplate) {
            final NestedParser factory = (NestedParser) this.dependencies.nestedParser.getValue();
            final NestedSpec spec = ((NestedItemTemplate) value).spec;
            final NestedItem div = NestedParser.parse(context, spec, raw);
            return new NestedValue(div);
        } else if (value instanceof StaticItemTemplate) {
            final StaticItemFactory div = (StaticItemFactory) this.dependencies.staticItemFactory.getValue();
            final StaticItem div2 = new StaticItem();
            return new StaticValue(div2);
        } else if (value instanceof EmptyItemTemplate) {
            final EmptyItemFactory divContainer = (EmptyItemFactory) this.dependencies.emptyItemFactory.getValue();
            final EmptyItem div3 = new EmptyItem();
            return new EmptyValue(div3);
        } else {
            // Any other ItemTemplate subtype is treated as impossible.
            Unreachable.fail();
            return null;
        }
    }
}
