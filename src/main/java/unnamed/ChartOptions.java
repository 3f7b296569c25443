package unnamed;

import org.json.JSONObject;

public final class ChartOptions implements JsonSerializable, JsonConvertible {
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

    public final JsonValue settingAlt_A;

    public final JsonValue settingAlt_B;

    public final JsonValue settingAlt_C;

    public final JsonValue settingAlt_D;

    public final JsonValue settingAlt_E;

    public final JsonValue settingAlt_F;

    public final JsonValue settingAlt_G;

    public final JsonValue settingAlt_H;

    public final JsonValue settingAlt_I;

    public final JsonValue settingAlt_J;

    public final JsonValue settingAlt_K;

    public final JsonValue settingAlt_L;

    public final JsonValue settingAlt_M;

    public final JsonValue settingAlt_N;

    public final JsonValue settingAlt_O;

    public final JsonValue settingAlt_P;

    public final JsonValue settingAlt_Q;

    public final JsonValue settingAlt_R;

    public final JsonValue settingAlt_S;

    public final JsonValue settingAlt_T;

    public final JsonValue settingAlt_U;

    public final JsonValue settingAlt_V;

    public final JsonValue settingAlt_W;

    public final JsonValue settingAlt_X;

    public ChartOptions(JsonValue jsonValue1, JsonValue jsonValue2, JsonValue jsonValue3, JsonValue jsonValue4, JsonValue jsonValue5, JsonValue jsonValue6, JsonValue jsonValue7, JsonValue jsonValue8, JsonValue jsonValue9, JsonValue jsonValue10, JsonValue jsonValue11, JsonValue jsonValue12, JsonValue jsonValue13, JsonValue jsonValue14, JsonValue jsonValue15, JsonValue jsonValue16, JsonValue jsonValue17, JsonValue jsonValue18, JsonValue jsonValue19, JsonValue jsonValue20, JsonValue jsonValue21, JsonValue jsonValue22, JsonValue jsonValue23, JsonValue jsonValue24, JsonValue jsonValue25, JsonValue jsonValue26, JsonValue jsonValue27, JsonValue jsonValue28, JsonValue jsonValue29, JsonValue jsonValue30, JsonValue jsonValue31, JsonValue jsonValue32, JsonValue jsonValue33, JsonValue jsonValue34, JsonValue jsonValue35, JsonValue jsonValue36, JsonValue jsonValue37, JsonValue jsonValue38, JsonValue jsonValue39, JsonValue jsonValue40, JsonValue jsonValue41, JsonValue jsonValue42, JsonValue jsonValue43, JsonValue jsonValue44, JsonValue jsonValue45, JsonValue jsonValue46, JsonValue jsonValue47, JsonValue jsonValue48, JsonValue jsonValue49, JsonValue jsonValue50) {
        this.settingA = jsonValue1;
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
        this.settingAlt_A = jsonValue27;
        this.settingAlt_B = jsonValue28;
        this.settingAlt_C = jsonValue29;
        this.settingAlt_D = jsonValue30;
        this.settingAlt_E = jsonValue31;
        this.settingAlt_F = jsonValue32;
        this.settingAlt_G = jsonValue33;
        this.settingAlt_H = jsonValue34;
        this.settingAlt_I = jsonValue35;
        this.settingAlt_J = jsonValue36;
        this.settingAlt_K = jsonValue37;
        this.settingAlt_L = jsonValue38;
        this.settingAlt_M = jsonValue39;
        this.settingAlt_N = jsonValue40;
        this.settingAlt_O = jsonValue41;
        this.settingAlt_P = jsonValue42;
        this.settingAlt_Q = jsonValue43;
        this.settingAlt_R = jsonValue44;
        this.settingAlt_S = jsonValue45;
        this.settingAlt_T = jsonValue46;
        this.settingAlt_U = jsonValue47;
        this.settingAlt_V = jsonValue48;
        this.settingAlt_W = jsonValue49;
        this.settingAlt_X = jsonValue50;
    }

    @Override
    public final JSONObject toJson() {
        return ((JsonParser2) AppConfig.components.chartOptionsSerializer.getValue()).serialize(AppConfig.parsingContext, this);
    }

    // Default values are built here but not stored.
    static {
        Double d;
        new ActionAnimationData(ConstantResults.of(Long.valueOf(100L)), ConstantResults.of(Double.valueOf(0.6)), ConstantResults.of(AnimationType.FADE), ConstantResults.of(d = Double.valueOf(1.0)));
        ConstantResults.of(d);
        ConstantResults.of(Boolean.TRUE);
        ConstantResults.of(Alignment.CENTER);
        ConstantResults.of(VerticalAlignment2.CENTER);
        ConstantResults.of(335544320);
        ConstantResults.of(Boolean.FALSE);
        ConstantResults.of(FitMode.FILL);
        ConstantResults.of(Visibility.VISIBLE);
    }
}
