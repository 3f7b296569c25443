package dramerex;

import android.content.Context;
import android.widget.FrameLayout;

import org.json.JSONObject;

/**
 * The bundled ad SDK copy's ad container view: a holds the channel to the ad's web content,
 * b the volume callback. No ad is ever loaded here, so messages go nowhere.
 */
public class tt0 extends FrameLayout {
    public final Channel a = new Channel();
    public dd0 b;

    public tt0(Context context) {
        super(context);
    }

    /** Sends a named JSON message to the ad's content; there is none here. */
    public static class Channel {
        public void a(JSONObject message, String name) {
        }
    }
}
