package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The calls the bundled measurement client answers for its SDK wrapper (SessionBridge): ad unit
 * exposure, user property limits and values, conditional properties, events, and the app's ids
 * and current screen.
 */
public interface SessionApi {
    void sendMediaIdCommand(String mediaId);

    int getPlaybackState(String mediaId);

    Map getChildren(String mediaId, String key, boolean exclusive);

    void sendQueueCommand(String text);

    String getCurrentTitle();

    String getCurrentSubtitle();

    void setExtras(Bundle bundle);

    String getCurrentMediaId();

    long getPosition();

    void sendCustomAction(String text, String text1, Bundle bundle);

    String getLastError();

    void sendEvent(String event, String text1, Bundle bundle);

    List getMediaItems(String text, String key);
}
