// Stand-in for Firebase's app object (FirebaseApp, R8 name qj3) as the bundled Installations copy
// uses it: the application context (a), a not-deleted check (a()) and the persistence key (d())
// that names the app's files. It hands nothing on to Firebase.
package unnamed;

import android.content.Context;
import android.util.Base64;

public final class qj3 {
    public final Context a;
    public final String name;
    public final String applicationId;

    public qj3(Context context, String name, String applicationId) {
        this.a = context;
        this.name = name;
        this.applicationId = applicationId;
    }

    /** An app here is never deleted, so there is nothing to refuse. */
    public void a() {
    }

    /** The app name and application id, each URL-safe base64, joined by '+'. */
    public String d() {
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString(name.getBytes(), flags) + "+" + Base64.encodeToString(applicationId.getBytes(), flags);
    }
}
