/*
 * Holds fifty-nine JsonValue properties of a text-style config, one final field each, all set once
 * by the constructor. toJson does no work of its own: it fetches the config writer from
 * AppConfig's components, casts it to JsonParser2 and passes it this object with the shared JSON
 * context. A static block runs fifteen constants through ConstantResults.of when the class is
 * first initialised. Nothing in this class reads or checks a field after construction.
 */
package unnamed;

import org.json.JSONObject;

public final class TextStyleConfig implements JsonSerializable, JsonConvertible {
    /**
     * Fields are declared in alphabetical order, and the constructor's parameters follow that
     * order exactly: styleValueN goes to the Nth field, so styleValue1 is accessibility and
     * styleValue59 is width.
     */
    public final JsonValue accessibility;
    public final JsonValue alignmentHorizontal;
    public final JsonValue alignmentVertical;
    public final JsonValue alpha;
    public final JsonValue animators;
    public final JsonValue autocapitalization;
    public final JsonValue background;
    public final JsonValue border;
    public final JsonValue columnSpan;
    public final JsonValue disappearActions;
    public final JsonValue enterKeyActions;
    public final JsonValue enterKeyType;
    public final JsonValue extensions;
    public final JsonValue filters;
    public final JsonValue focus;
    public final JsonValue fontFamily;
    public final JsonValue fontSize;
    public final JsonValue fontSizeUnit;
    public final JsonValue fontVariationSettings;
    public final JsonValue fontWeight;
    public final JsonValue fontWeightValue;
    public final JsonValue functions;
    public final JsonValue height;
    public final JsonValue highlightColor;
    public final JsonValue hintColor;
    public final JsonValue hintText;
    public final JsonValue id;
    public final JsonValue isEnabled;
    public final JsonValue keyboardType;
    public final JsonValue layoutProvider;
    public final JsonValue letterSpacing;
    public final JsonValue lineHeight;
    public final JsonValue margins;
    public final JsonValue mask;
    public final JsonValue maxLength;
    public final JsonValue maxVisibleLines;
    public final JsonValue nativeInterface;
    public final JsonValue paddings;
    public final JsonValue reuseId;
    public final JsonValue rowSpan;
    public final JsonValue selectAllOnFocus;
    public final JsonValue selectedActions;
    public final JsonValue textAlignmentHorizontal;
    public final JsonValue textAlignmentVertical;
    public final JsonValue textColor;
    public final JsonValue textVariable;
    public final JsonValue tooltips;
    public final JsonValue transform;
    public final JsonValue transitionChange;
    public final JsonValue transitionIn;
    public final JsonValue transitionOut;
    public final JsonValue transitionTriggers;
    public final JsonValue validators;
    public final JsonValue variableTriggers;
    public final JsonValue variables;
    public final JsonValue visibility;
    public final JsonValue visibilityAction;
    public final JsonValue visibilityActions;
    public final JsonValue width;
    
    @Override
    public final JSONObject toJson() {
        // getValue is called on each toJson call, and the cast means the configWriter component
        // must be a JsonParser2, or a ClassCastException is thrown here.
        return ((JsonParser2) AppConfig.components.configWriter.getValue()).serialize(AppConfig.jsonContext, this);
    }

    /**
     * Every parameter has the same type, so the compiler cannot catch two swapped arguments; a
     * caller that passes them out of order fills the wrong fields without any error. Each
     * reference is stored as passed, with no null check or copy.
     */
    public TextStyleConfig(final JsonValue styleValue1, final JsonValue styleValue2, final JsonValue styleValue3, final JsonValue styleValue4, final JsonValue styleValue5, final JsonValue styleValue6, final JsonValue styleValue7, final JsonValue styleValue8, final JsonValue styleValue9, final JsonValue styleValue10, final JsonValue styleValue11, final JsonValue styleValue12, final JsonValue styleValue13, final JsonValue styleValue14, final JsonValue styleValue15, final JsonValue styleValue16, final JsonValue styleValue17, final JsonValue styleValue18, final JsonValue styleValue19, final JsonValue styleValue20, final JsonValue styleValue21, final JsonValue styleValue22, final JsonValue styleValue23, final JsonValue styleValue24, final JsonValue styleValue25, final JsonValue styleValue26, final JsonValue styleValue27, final JsonValue styleValue28, final JsonValue styleValue29, final JsonValue styleValue30, final JsonValue styleValue31, final JsonValue styleValue32, final JsonValue styleValue33, final JsonValue styleValue34, final JsonValue styleValue35, final JsonValue styleValue36, final JsonValue styleValue37, final JsonValue styleValue38, final JsonValue styleValue39, final JsonValue styleValue40, final JsonValue styleValue41, final JsonValue styleValue42, final JsonValue styleValue43, final JsonValue styleValue44, final JsonValue styleValue45, final JsonValue styleValue46, final JsonValue styleValue47, final JsonValue styleValue48, final JsonValue styleValue49, final JsonValue styleValue50, final JsonValue styleValue51, final JsonValue styleValue52, final JsonValue styleValue53, final JsonValue styleValue54, final JsonValue styleValue55, final JsonValue styleValue56, final JsonValue styleValue57, final JsonValue styleValue58, final JsonValue styleValue59) {
        this.accessibility = styleValue1;
        this.alignmentHorizontal = styleValue2;
        this.alignmentVertical = styleValue3;
        this.alpha = styleValue4;
        this.animators = styleValue5;
        this.autocapitalization = styleValue6;
        this.background = styleValue7;
        this.border = styleValue8;
        this.columnSpan = styleValue9;
        this.disappearActions = styleValue10;
        this.enterKeyActions = styleValue11;
        this.enterKeyType = styleValue12;
        this.extensions = styleValue13;
        this.filters = styleValue14;
        this.focus = styleValue15;
        // styleValue16 to styleValue21 fill the six font fields, from fontFamily through
        // fontWeightValue; e.g. styleValue17 lands in fontSize and styleValue20 in fontWeight.
        this.fontFamily = styleValue16;
        this.fontSize = styleValue17;
        this.fontSizeUnit = styleValue18;
        this.fontVariationSettings = styleValue19;
        this.fontWeight = styleValue20;
        this.fontWeightValue = styleValue21;
        this.functions = styleValue22;
        this.height = styleValue23;
        this.highlightColor = styleValue24;
        this.hintColor = styleValue25;
        this.hintText = styleValue26;
        // styleValue27 sets id, which sits between hintText and isEnabled only because of the
        // alphabetical order.
        this.id = styleValue27;
        this.isEnabled = styleValue28;
        this.keyboardType = styleValue29;
        this.layoutProvider = styleValue30;
        this.letterSpacing = styleValue31;
        this.lineHeight = styleValue32;
        this.margins = styleValue33;
        this.mask = styleValue34;
        this.maxLength = styleValue35;
        this.maxVisibleLines = styleValue36;
        this.nativeInterface = styleValue37;
        this.paddings = styleValue38;
        this.reuseId = styleValue39;
        this.rowSpan = styleValue40;
        this.selectAllOnFocus = styleValue41;
        this.selectedActions = styleValue42;
        // The two text alignment fields take styleValue43 and styleValue44, apart from
        // alignmentHorizontal and alignmentVertical, which take styleValue2 and styleValue3.
        this.textAlignmentHorizontal = styleValue43;
        this.textAlignmentVertical = styleValue44;
        this.textColor = styleValue45;
        this.textVariable = styleValue46;
        this.tooltips = styleValue47;
        this.transform = styleValue48;
        // styleValue49 to styleValue52 fill the four transition fields in the order change, in,
        // out, triggers.
        this.transitionChange = styleValue49;
        this.transitionIn = styleValue50;
        this.transitionOut = styleValue51;
        this.transitionTriggers = styleValue52;
        this.validators = styleValue53;
        this.variableTriggers = styleValue54;
        this.variables = styleValue55;
        this.visibility = styleValue56;
        this.visibilityAction = styleValue57;
        this.visibilityActions = styleValue58;
        // width takes the last argument, styleValue59; a new property inserted in alphabetical
        // order would shift every parameter after it.
        this.width = styleValue59;
    }

    static {
        // Runs once, when the class is initialised and before any instance exists, passing each
        // listed constant to ConstantResults.of.
        ConstantResults.of(Double.valueOf(1.0));
        // The value returned by each call is discarded, so anything these lines achieve happens
        // inside ConstantResults.of.
        ConstantResults.of(SizeMode.AUTO);
        ConstantResults.of(EnterKeyType.DEFAULT);
        ConstantResults.of(Long.valueOf(12L));
        ConstantResults.of(UnitType.SP);
        ConstantResults.of(FontWeight2.REGULAR);
        // The Integer, Long and Double values are boxed before the call, so ConstantResults.of
        // receives them as objects, like the enum constants.
        ConstantResults.of(Integer.valueOf(1929379840));
        ConstantResults.of(Boolean.TRUE);
        ConstantResults.of(TextMode.MULTI_LINE_TEXT);
        ConstantResults.of(Double.valueOf(0.0));
        ConstantResults.of(Boolean.FALSE);
        ConstantResults.of(Alignment.START);
        ConstantResults.of(VerticalAlignment2.CENTER);
        ConstantResults.of(Integer.valueOf(-16777216));
        // There are fifteen calls in all, and ConstantResults.of sees the constants in the order
        // listed.
        ConstantResults.of(Visibility.VISIBLE);
    }
}
