// Stand-in for remote config's metadata store (R8 name mq0): a holds its shared preferences.
package unnamed;

import android.content.SharedPreferences;

public final class mq0 {
    public final SharedPreferences a;

    public mq0(SharedPreferences a) {
        this.a = a;
    }
}
