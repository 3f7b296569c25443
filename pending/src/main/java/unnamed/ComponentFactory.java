/*
 * Serves two roles over one shared ContentOwner. deserialize casts the value to ItemTemplate and
 * passes it to convert, which picks a branch by the template's runtime class, reads the matching
 * lazy provider from dependencies and wraps the parsed or new item in its value type. invoke
 * ignores dependencies and switches on the kind fixed at construction, returning a fresh object on
 * every call. Kinds 0 to 28 each map to one class, and four of them share SharedTemplateParser
 * with different codes.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the ItemValue that matches each ItemTemplate subtype, one value type per template type.
 * As a lambda (invoke) it builds one parser, template, resolver or serializer chosen by kind.
 * Every kind not listed, including negatives and values above 28, yields
 * IntegerValueJsonConverter.
 */
public final class ComponentFactory extends kotlin.jvm.internal.Lambda implements JsonDeserializer, ResultProvider2 {

    public final ContentOwner dependencies;
    /**
     * Read only by invoke; the one-argument constructor sets it to -1.
     */
    public final byte kind;

    public ComponentFactory(final ContentOwner dependencies) {
        // Arity 0 matches invoke, which takes no parameters.
        super(0);
        this.dependencies = dependencies;
        // Not one of invoke's kinds: built this way, invoke gives the default converter.
        this.kind = -1;
    }

    public ComponentFactory(final ContentOwner owner, final byte kind) {
        super(0);
        this.dependencies = owner;
        this.kind = kind;
    }

    @Override
    public final Object deserialize(final JsonContext2 context, final JsonConvertible value,
                                    final JSONObject raw) throws JSONException {
        // A value that is not an ItemTemplate fails here with ClassCastException.
        return convert(context, (ItemTemplate) value, raw);
    }

    /**
     * Composite and nested templates are parsed from raw with their spec. Static and empty
     * templates ignore raw and get a fresh item.
     */
    public final ItemValue convert(
            final JsonContext2 context,
            final ItemTemplate value,
            final JSONObject raw) throws JSONException {
        if (value instanceof CompositeItemTemplate) {
            // The lazy is read before the static parse call; if it holds another type, the cast
            // throws ClassCastException.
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
            // The static and empty branches never read raw, so any JSON gives the same new item.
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

   @Override
   public final Object invoke() {
      // Kinds 1, 4, 16 and 19 all build SharedTemplateParser, passing the codes 19, 20, 21 and 22
      // respectively.
      switch (this.kind) {
         case 0:
            return new FirstEntityParser();
         case 1:
            return new SharedTemplateParser((byte) 19);
         case 2:
            return new FirstTemplateResolver();
         case 3:
            return new SecondEntityParser();
         case 4:
            return new SharedTemplateParser((byte) 20);
         case 5:
            return new SecondTemplateResolver();
         case 6:
            return new SolidFillParser();
         case 7:
            return new ThirdTemplateParser();
         case 8:
            return new ThirdTemplateResolver();
         case 9:
            return new FourthEntityParser();
         case 10:
            return new FourthTemplateParser();
         case 11:
            return new FourthTemplateResolver();
         case 12:
            return new FifthEntityParser();
         case 13:
            return new ShapeStateFactory();
         case 14:
            return new FifthTemplateResolver();
         case 15:
            return new SixthEntityParser();
         case 16:
            return new SharedTemplateParser((byte) 21);
         case 17:
            return new SixthTemplateResolver();
         case 18:
            return new UnitValueSerializer();
         case 19:
            return new SharedTemplateParser((byte) 22);
         case 20:
            return new SeventhTemplateResolver();
         case 21:
            return new EighthEntityParser();
         case 22:
            return new EighthTemplateParser();
         case 23:
            return new EighthTemplateResolver();
         case 24:
            return new NinthEntityParser();
         case 25:
            return new NinthTemplateParser();
         case 26:
            return new IntegerValueJson();
         case 27:
            return new JsonFactory();
         case 28:
            return new ValueJsonParser2();
         // For example, a factory built with the one-argument constructor has kind -1 and lands
         // here.
         default:
            return new IntegerValueJsonConverter();
      }
   }
}
