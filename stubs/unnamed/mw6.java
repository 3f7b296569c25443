package unnamed;

import android.content.Context;

import java.util.ArrayList;

// Stand-in for the consent SDK's ConsentDebugSettings.Builder: c = debug flag, d = test device ids,
// b() builds the pr0.
public final class mw6 {
    public final Context context;
    public boolean c;
    public Object d = new ArrayList();

    public mw6(Context context, byte kind) {
        this.context = context;
    }

    public pr0 b() {
        return new pr0(c, new ArrayList((ArrayList) d));
    }
}
