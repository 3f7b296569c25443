package unnamed;

import org.json.JSONObject;

/**
 * The UI kit's edge insets (margins and paddings of a card element): one expression per side and
 * the unit they are in. EdgeInsetsSerializer reads and writes it.
 */
public final class PaddingData implements JsonSerializable {
    /** Reading it makes sure the class (and its defaults) is set up before a parse. */
    public static final Object COMPANION = new Object();

    public final Animatable2 bottom;
    public final Animatable2 end;
    public final Animatable2 left;
    public final Animatable2 right;
    public final Animatable2 start;
    public final Animatable2 top;
    public final Animatable2 unit;
    public Integer cachedHash;

    public PaddingData(Animatable2 bottom, Animatable2 end, Animatable2 left, Animatable2 right, Animatable2 start,
                       Animatable2 top, Animatable2 unit) {
        this.bottom = bottom;
        this.end = end;
        this.left = left;
        this.right = right;
        this.start = start;
        this.top = top;
        this.unit = unit;
    }

    @Override
    public JSONObject toJson() {
        return EdgeInsetsSerializer.toJson(AppConfig.context, this);
    }

    /** Insets given as bottom, left, right and top (DefaultValues4's defaults), in dp; no start/end. */
    public PaddingData(Animatable2 bottom, Animatable2 left, Animatable2 right, Animatable2 top) {
        this(bottom, null, left, right, null, top, new ConstantResult(UnitType.DP));
    }
}
