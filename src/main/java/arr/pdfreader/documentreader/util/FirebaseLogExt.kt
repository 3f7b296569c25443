package arr.pdfreader.documentreader.util

import android.content.Context

/** The Kotlin callers' receiver form of FirebaseUtilKt.logFirebase. */
fun Context.logFirebase(action: String, message: String) = FirebaseUtilKt.logFirebase(this, action, message)
