package unnamed;

import org.json.JSONObject;

public final class AnimationConfig2 implements JsonSerializable, JsonConvertible {
    public final JsonValue settingA;
    public final JsonValue settingB;
    public final JsonValue settingC;
    public final JsonValue settingD;
    public final JsonValue settingE;
    public final JsonValue settingF;
    public final JsonValue settingG;
    public final JsonValue settingH;
    public final JsonValue settingI;
    public final JsonValue settingJ;
    public final JsonValue settingK;
    public final JsonValue settingL;
    public final JsonValue settingM;
    public final JsonValue settingN;
    public final JsonValue settingO;
    public final JsonValue settingP;
    public final JsonValue settingQ;
    public final JsonValue settingR;
    public final JsonValue settingS;
    public final JsonValue settingT;
    public final JsonValue settingU;
    public final JsonValue settingV;
    public final JsonValue settingW;
    public final JsonValue settingX;
    public final JsonValue settingY;
    public final JsonValue settingZ;
    public final JsonValue settingUpperA;
    public final JsonValue settingUpperB;
    public final JsonValue settingUpperC;
    public final JsonValue settingUpperD;
    public final JsonValue settingUpperE;
    public final JsonValue settingUpperF;
    public final JsonValue settingUpperG;
    public final JsonValue settingUpperH;
    public final JsonValue settingUpperI;
    public final JsonValue settingUpperJ;
    public final JsonValue settingUpperK;
    public final JsonValue settingUpperL;
    public final JsonValue settingUpperM;
    public final JsonValue settingUpperN;
    public final JsonValue settingUpperO;
    public final JsonValue settingUpperP;
    public final JsonValue settingUpperQ;
    public final JsonValue settingUpperR;
    public final JsonValue settingUpperS;
    public final JsonValue settingUpperT;

    static {
        Double one;
        new ActionAnimationData(ContextUtils.constant(Long.valueOf(100L)), ContextUtils.constant(Double.valueOf(0.6)),
                ContextUtils.constant(AnimationType.FADE), ContextUtils.constant(one = Double.valueOf(1.0)));
        ContextUtils.constant(one);
        ContextUtils.constant(Boolean.TRUE);
        ContextUtils.constant(Alignment.START);
        ContextUtils.constant(VerticalAlignment2.TOP);
        ContextUtils.constant(Visibility.VISIBLE);
    }

    public AnimationConfig2(JsonValue jsonValue, JsonValue jsonValue2, JsonValue jsonValue3, JsonValue jsonValue4, JsonValue jsonValue5, JsonValue jsonValue6,
            JsonValue jsonValue7, JsonValue jsonValue8, JsonValue jsonValue9, JsonValue jsonValue10, JsonValue jsonValue11, JsonValue jsonValue12,
            JsonValue jsonValue13, JsonValue jsonValue14, JsonValue jsonValue15, JsonValue jsonValue16, JsonValue jsonValue17, JsonValue jsonValue18,
            JsonValue jsonValue19, JsonValue jsonValue20, JsonValue jsonValue21, JsonValue jsonValue22, JsonValue jsonValue23, JsonValue jsonValue24,
            JsonValue jsonValue25, JsonValue jsonValue26, JsonValue jsonValue27, JsonValue jsonValue28, JsonValue jsonValue29, JsonValue jsonValue30,
            JsonValue jsonValue31, JsonValue jsonValue32, JsonValue jsonValue33, JsonValue jsonValue34, JsonValue jsonValue35, JsonValue jsonValue36,
            JsonValue jsonValue37, JsonValue jsonValue38, JsonValue jsonValue39, JsonValue jsonValue40, JsonValue jsonValue41, JsonValue jsonValue42,
            JsonValue jsonValue43, JsonValue jsonValue44, JsonValue jsonValue45, JsonValue jsonValue46) {
        this.settingA = jsonValue;
        this.settingB = jsonValue2;
        this.settingC = jsonValue3;
        this.settingD = jsonValue4;
        this.settingE = jsonValue5;
        this.settingF = jsonValue6;
        this.settingG = jsonValue7;
        this.settingH = jsonValue8;
        this.settingI = jsonValue9;
        this.settingJ = jsonValue10;
        this.settingK = jsonValue11;
        this.settingL = jsonValue12;
        this.settingM = jsonValue13;
        this.settingN = jsonValue14;
        this.settingO = jsonValue15;
        this.settingP = jsonValue16;
        this.settingQ = jsonValue17;
        this.settingR = jsonValue18;
        this.settingS = jsonValue19;
        this.settingT = jsonValue20;
        this.settingU = jsonValue21;
        this.settingV = jsonValue22;
        this.settingW = jsonValue23;
        this.settingX = jsonValue24;
        this.settingY = jsonValue25;
        this.settingZ = jsonValue26;
        this.settingUpperA = jsonValue27;
        this.settingUpperB = jsonValue28;
        this.settingUpperC = jsonValue29;
        this.settingUpperD = jsonValue30;
        this.settingUpperE = jsonValue31;
        this.settingUpperF = jsonValue32;
        this.settingUpperG = jsonValue33;
        this.settingUpperH = jsonValue34;
        this.settingUpperI = jsonValue35;
        this.settingUpperJ = jsonValue36;
        this.settingUpperK = jsonValue37;
        this.settingUpperL = jsonValue38;
        this.settingUpperM = jsonValue39;
        this.settingUpperN = jsonValue40;
        this.settingUpperO = jsonValue41;
        this.settingUpperP = jsonValue42;
        this.settingUpperQ = jsonValue43;
        this.settingUpperR = jsonValue44;
        this.settingUpperS = jsonValue45;
        this.settingUpperT = jsonValue46;
    }

    @Override
    public final JSONObject toJson() {
        return ((JsonParser2) AppConfig.registry.animationConfigSerializer.getValue()).serialize(AppConfig.parsingContext, this);
    }
}
