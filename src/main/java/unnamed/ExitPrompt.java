package unnamed;

/**
 * The rate prompt the home screen shows on the first back press (BackPressHandler kind 11): once
 * shown, or once the user rated, the next back press leaves the app.
 */
public final class ExitPrompt {
    public final PermissionPreferences store;

    public ExitPrompt(PermissionPreferences store) {
        this.store = store;
    }

    public boolean isShown() {
        return store.sharedPreferences.getBoolean("key_exit_prompt_shown", false)
                || store.sharedPreferences.getBoolean("key_user_rated", false);
    }

    public void markShown() {
        store.putBoolean("key_exit_prompt_shown", true);
    }

    public void markRated() {
        store.putBoolean("key_user_rated", true);
    }
}
