package unnamed;

import org.json.JSONObject;

/**
 * Holds 59 style values, which toJson writes through the ConfigJsonWriter held by AppConfig.
 */
public final class TextStyleConfig implements JsonSerializable, JsonConvertible {
    public final JsonValue styleValue1;
    public final JsonValue styleValue2;
    public final JsonValue styleValue3;
    public final JsonValue styleValue4;
    public final JsonValue styleValue5;
    public final JsonValue styleValue6;
    public final JsonValue styleValue7;
    public final JsonValue styleValue8;
    public final JsonValue styleValue9;
    public final JsonValue styleValue10;
    public final JsonValue styleValue11;
    public final JsonValue styleValue12;
    public final JsonValue styleValue13;
    public final JsonValue styleValue14;
    public final JsonValue styleValue15;
    public final JsonValue styleValue16;
    public final JsonValue styleValue17;
    public final JsonValue styleValue18;
    public final JsonValue styleValue19;
    public final JsonValue styleValue20;
    public final JsonValue styleValue21;
    public final JsonValue styleValue22;
    public final JsonValue styleValue23;
    public final JsonValue styleValue24;
    public final JsonValue styleValue25;
    public final JsonValue styleValue26;
    public final JsonValue styleValue27;
    public final JsonValue styleValue28;
    public final JsonValue styleValue29;
    public final JsonValue styleValue30;
    public final JsonValue styleValue31;
    public final JsonValue styleValue32;
    public final JsonValue styleValue33;
    public final JsonValue styleValue34;
    public final JsonValue styleValue35;
    public final JsonValue styleValue36;
    public final JsonValue styleValue37;
    public final JsonValue styleValue38;
    public final JsonValue styleValue39;
    public final JsonValue styleValue40;
    public final JsonValue styleValue41;
    public final JsonValue styleValue42;
    public final JsonValue styleValue43;
    public final JsonValue styleValue44;
    public final JsonValue styleValue45;
    public final JsonValue styleValue46;
    public final JsonValue styleValue47;
    public final JsonValue styleValue48;
    public final JsonValue styleValue49;
    public final JsonValue styleValue50;
    public final JsonValue styleValue51;
    public final JsonValue styleValue52;
    public final JsonValue styleValue53;
    public final JsonValue styleValue54;
    public final JsonValue styleValue55;
    public final JsonValue styleValue56;
    public final JsonValue styleValue57;
    public final JsonValue styleValue58;
    public final JsonValue styleValue59;
    
    @Override
    public final JSONObject toJson() {
        return ((JsonParser2) AppConfig.components.configWriter.getValue()).serialize(AppConfig.jsonContext, this);
    }

    /**
     * All 59 parameters share the type JsonValue, so a swapped argument still compiles. Callers
     * must keep the exact positional order, which matches the field numbering.
     */
    public TextStyleConfig(final JsonValue styleValue1, final JsonValue styleValue2, final JsonValue styleValue3, final JsonValue styleValue4, final JsonValue styleValue5, final JsonValue styleValue6, final JsonValue styleValue7, final JsonValue styleValue8, final JsonValue styleValue9, final JsonValue styleValue10, final JsonValue styleValue11, final JsonValue styleValue12, final JsonValue styleValue13, final JsonValue styleValue14, final JsonValue styleValue15, final JsonValue styleValue16, final JsonValue styleValue17, final JsonValue styleValue18, final JsonValue styleValue19, final JsonValue styleValue20, final JsonValue styleValue21, final JsonValue styleValue22, final JsonValue styleValue23, final JsonValue styleValue24, final JsonValue styleValue25, final JsonValue styleValue26, final JsonValue styleValue27, final JsonValue styleValue28, final JsonValue styleValue29, final JsonValue styleValue30, final JsonValue styleValue31, final JsonValue styleValue32, final JsonValue styleValue33, final JsonValue styleValue34, final JsonValue styleValue35, final JsonValue styleValue36, final JsonValue styleValue37, final JsonValue styleValue38, final JsonValue styleValue39, final JsonValue styleValue40, final JsonValue styleValue41, final JsonValue styleValue42, final JsonValue styleValue43, final JsonValue styleValue44, final JsonValue styleValue45, final JsonValue styleValue46, final JsonValue styleValue47, final JsonValue styleValue48, final JsonValue styleValue49, final JsonValue styleValue50, final JsonValue styleValue51, final JsonValue styleValue52, final JsonValue styleValue53, final JsonValue styleValue54, final JsonValue styleValue55, final JsonValue styleValue56, final JsonValue styleValue57, final JsonValue styleValue58, final JsonValue styleValue59) {
        this.styleValue1 = styleValue1;
        this.styleValue2 = styleValue2;
        this.styleValue3 = styleValue3;
        this.styleValue4 = styleValue4;
        this.styleValue5 = styleValue5;
        this.styleValue6 = styleValue6;
        this.styleValue7 = styleValue7;
        this.styleValue8 = styleValue8;
        this.styleValue9 = styleValue9;
        this.styleValue10 = styleValue10;
        this.styleValue11 = styleValue11;
        this.styleValue12 = styleValue12;
        this.styleValue13 = styleValue13;
        this.styleValue14 = styleValue14;
        this.styleValue15 = styleValue15;
        this.styleValue16 = styleValue16;
        this.styleValue17 = styleValue17;
        this.styleValue18 = styleValue18;
        this.styleValue19 = styleValue19;
        this.styleValue20 = styleValue20;
        this.styleValue21 = styleValue21;
        this.styleValue22 = styleValue22;
        this.styleValue23 = styleValue23;
        this.styleValue24 = styleValue24;
        this.styleValue25 = styleValue25;
        this.styleValue26 = styleValue26;
        this.styleValue27 = styleValue27;
        this.styleValue28 = styleValue28;
        this.styleValue29 = styleValue29;
        this.styleValue30 = styleValue30;
        this.styleValue31 = styleValue31;
        this.styleValue32 = styleValue32;
        this.styleValue33 = styleValue33;
        this.styleValue34 = styleValue34;
        this.styleValue35 = styleValue35;
        this.styleValue36 = styleValue36;
        this.styleValue37 = styleValue37;
        this.styleValue38 = styleValue38;
        this.styleValue39 = styleValue39;
        this.styleValue40 = styleValue40;
        this.styleValue41 = styleValue41;
        this.styleValue42 = styleValue42;
        this.styleValue43 = styleValue43;
        this.styleValue44 = styleValue44;
        this.styleValue45 = styleValue45;
        this.styleValue46 = styleValue46;
        this.styleValue47 = styleValue47;
        this.styleValue48 = styleValue48;
        this.styleValue49 = styleValue49;
        this.styleValue50 = styleValue50;
        this.styleValue51 = styleValue51;
        this.styleValue52 = styleValue52;
        this.styleValue53 = styleValue53;
        this.styleValue54 = styleValue54;
        this.styleValue55 = styleValue55;
        this.styleValue56 = styleValue56;
        this.styleValue57 = styleValue57;
        this.styleValue58 = styleValue58;
        this.styleValue59 = styleValue59;
    }

    static {
        // Runs once, when the class is initialised and before any instance exists, passing each
        // listed constant to ConstantResults.of.
        ConstantResults.of(Double.valueOf(1.0));
        ConstantResults.of(SizeMode.AUTO);
        ConstantResults.of(DefaultValue.DEFAULT);
        // The boxed types are explicit. Writing 12 instead of 12L would pass an Integer rather
        // than a Long, and 1 instead of 1.0 would pass an Integer rather than a Double.
        ConstantResults.of(Long.valueOf(12L));
        ConstantResults.of(UnitType.SP);
        ConstantResults.of(FontWeight2.REGULAR);
        // These two int constants are passed as Integer objects, unchanged.
        ConstantResults.of(Integer.valueOf(1929379840));
        ConstantResults.of(Boolean.TRUE);
        ConstantResults.of(TextMode.MULTI_LINE_TEXT);
        ConstantResults.of(Double.valueOf(0.0));
        ConstantResults.of(Boolean.FALSE);
        ConstantResults.of(Alignment.START);
        ConstantResults.of(VerticalAlignment2.CENTER);
        ConstantResults.of(Integer.valueOf(-16777216));
        ConstantResults.of(Visibility.VISIBLE);
    }
}
