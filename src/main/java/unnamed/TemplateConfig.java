/*
 * Immutable holder for one template's 43 JSON-backed properties. toJson hands the whole object to
 * the template serializer in AppConfig, which decides the output shape. All fields share the type
 * JsonValue and are set only by the constructor.
 */
package unnamed;

import org.json.JSONObject;

public final class TemplateConfig implements JsonSerializable, JsonConvertible {

    static {

        Double one;

        new ActionAnimationData
                (ContextUtils.constant(100L),
                        ContextUtils.constant(0.6D),
                        ContextUtils.constant(AnimationType.FADE),
                        ContextUtils.constant(one = 1.0D));

        ContextUtils.constant(one);

        ContextUtils.constant(Boolean.TRUE);

        ContextUtils.constant(Visibility.VISIBLE);
    }

    /**
     * All fields are final, so changing a value means building a new TemplateConfig.
     */
    public final JsonValue alphaSetting;

    public final JsonValue colorSetting;

    public final JsonValue sizeSetting;

    public final JsonValue durationSetting;

    public final JsonValue fifthProperty;

    public final JsonValue sixthProperty;

    public final JsonValue seventhProperty;

    public final JsonValue eighthProperty;

    public final JsonValue ninthProperty;

    public final JsonValue tenthProperty;

    public final JsonValue eleventhProperty;

    public final JsonValue twelfthProperty;

    public final JsonValue thirteenthProperty;

    public final JsonValue fourteenthProperty;

    public final JsonValue fifteenthProperty;

    public final JsonValue sixteenthProperty;

    public final JsonValue seventeenthProperty;

    public final JsonValue eighteenthProperty;

    public final JsonValue nineteenthProperty;

    public final JsonValue twentiethProperty;

    public final JsonValue twentyFirstProperty;

    public final JsonValue twentySecondProperty;

    public final JsonValue twentyThirdProperty;

    public final JsonValue twentyFourthProperty;

    public final JsonValue twentyFifthProperty;

    public final JsonValue twentySixthProperty;

    public final JsonValue twentySeventhProperty;

    public final JsonValue twentyEighthProperty;

    public final JsonValue twentyNinthProperty;

    public final JsonValue thirtiethProperty;

    public final JsonValue thirtyFirstProperty;

    public final JsonValue thirtySecondProperty;

    public final JsonValue thirtyThirdProperty;

    public final JsonValue thirtyFourthProperty;

    public final JsonValue thirtyFifthProperty;

    public final JsonValue thirtySixthProperty;

    public final JsonValue thirtySeventhProperty;

    public final JsonValue thirtyEighthProperty;

    public final JsonValue thirtyNinthProperty;

    public final JsonValue fortiethProperty;

    public final JsonValue fortyFirstProperty;

    public final JsonValue fortySecondProperty;

    public final JsonValue fortyThirdProperty;

    /**
     * The 43 arguments are assigned by position, and they all have the same type. Swapping two
     * arguments still compiles but stores the values in the wrong properties.
     */
    public TemplateConfig(

            JsonValue alphaSetting,
            JsonValue colorSetting,
            JsonValue sizeSetting,
            JsonValue durationSetting,

            JsonValue fifthProperty,
            JsonValue sixthProperty,
            JsonValue seventhProperty,
            JsonValue eighthProperty,
            JsonValue ninthProperty,
            JsonValue tenthProperty,
            JsonValue eleventhProperty,
            JsonValue twelfthProperty,
            JsonValue thirteenthProperty,
            JsonValue fourteenthProperty,
            JsonValue fifteenthProperty,
            JsonValue sixteenthProperty,
            JsonValue seventeenthProperty,
            JsonValue eighteenthProperty,
            JsonValue nineteenthProperty,
            JsonValue twentiethProperty,
            JsonValue twentyFirstProperty,
            JsonValue twentySecondProperty, JsonValue twentyThirdProperty,
            JsonValue twentyFourthProperty, JsonValue twentyFifthProperty,
            JsonValue twentySixthProperty,

            JsonValue twentySeventhProperty, JsonValue twentyEighthProperty,
            JsonValue twentyNinthProperty,
            JsonValue thirtiethProperty,
            JsonValue thirtyFirstProperty,
            JsonValue thirtySecondProperty,
            JsonValue thirtyThirdProperty,
            JsonValue thirtyFourthProperty,
            JsonValue thirtyFifthProperty, JsonValue thirtySixthProperty, JsonValue thirtySeventhProperty,
            JsonValue thirtyEighthProperty, JsonValue thirtyNinthProperty, JsonValue fortiethProperty,
            JsonValue fortyFirstProperty, JsonValue fortySecondProperty, JsonValue fortyThirdProperty) {

        this.alphaSetting = alphaSetting;

        this.colorSetting = colorSetting;

        this.sizeSetting = sizeSetting;

        this.durationSetting = durationSetting;

        this.fifthProperty = fifthProperty;

        this.sixthProperty = sixthProperty;

        this.seventhProperty = seventhProperty;

        this.eighthProperty = eighthProperty;

        this.ninthProperty = ninthProperty;

        this.tenthProperty = tenthProperty;

        this.eleventhProperty = eleventhProperty;

        this.twelfthProperty = twelfthProperty;

        this.thirteenthProperty = thirteenthProperty;

        this.fourteenthProperty = fourteenthProperty;

        this.fifteenthProperty = fifteenthProperty;

        this.sixteenthProperty = sixteenthProperty;

        this.seventeenthProperty = seventeenthProperty;

        this.eighteenthProperty = eighteenthProperty;

        this.nineteenthProperty = nineteenthProperty;

        this.twentiethProperty = twentiethProperty;

        this.twentyFirstProperty = twentyFirstProperty;

        this.twentySecondProperty = twentySecondProperty;

        this.twentyThirdProperty = twentyThirdProperty;

        this.twentyFourthProperty = twentyFourthProperty;

        this.twentyFifthProperty = twentyFifthProperty;

        this.twentySixthProperty = twentySixthProperty;

        this.twentySeventhProperty = twentySeventhProperty;

        this.twentyEighthProperty = twentyEighthProperty;

        this.twentyNinthProperty = twentyNinthProperty;

        this.thirtiethProperty = thirtiethProperty;

        this.thirtyFirstProperty = thirtyFirstProperty;

        this.thirtySecondProperty = thirtySecondProperty;

        this.thirtyThirdProperty = thirtyThirdProperty;

        this.thirtyFourthProperty = thirtyFourthProperty;

        this.thirtyFifthProperty = thirtyFifthProperty;

        this.thirtySixthProperty = thirtySixthProperty;

        this.thirtySeventhProperty = thirtySeventhProperty;

        this.thirtyEighthProperty = thirtyEighthProperty;

        this.thirtyNinthProperty = thirtyNinthProperty;

        this.fortiethProperty = fortiethProperty;

        this.fortyFirstProperty = fortyFirstProperty;

        this.fortySecondProperty = fortySecondProperty;

        this.fortyThirdProperty = fortyThirdProperty;
    }

    @Override
    public JSONObject toJson() {
        // The serializer is read from AppConfig on each call and is given this object and
        // AppConfig.environment.
        return ((JsonParser2) AppConfig.serializers.templateSerializer.getValue()).serialize(AppConfig.environment, this);
    }

}
