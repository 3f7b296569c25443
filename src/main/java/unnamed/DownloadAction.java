package unnamed;

import java.util.List;

/** The UI kit's download action (DownloadActionJsonConverter): actions on failure and on success, and the url expression. */
public final class DownloadAction {
    public final List onFailActions;
    public final List onSuccessActions;
    public final Animatable2 url;

    public DownloadAction(List onFailActions, List onSuccessActions, Animatable2 url) {
        this.onFailActions = onFailActions;
        this.onSuccessActions = onSuccessActions;
        this.url = url;
    }
}
