package unnamed

import android.app.Activity
import arr.pdfreader.documentreader.MyApplication

/**
 * Marks that a full-screen ad's loading screen is up (or gone) over this activity; the process-wide
 * flag keeps other ads (the app-open ad) from showing on top of it meanwhile.
 */
fun Activity.setAdLoadingState(loading: Boolean) {
    MyApplication.isAdShowing = loading
}
