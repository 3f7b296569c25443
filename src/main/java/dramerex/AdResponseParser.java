package dramerex;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Reading helpers of the ad server response (ViewUtils.parseAdResponse). */
public final class AdResponseParser {
    private AdResponseParser() {
    }

    /** The element when it is a JSON object, else null (the caller then tries it as a string). */
    public static JsonObject asJsonObject(JsonElement element) {
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }
}
