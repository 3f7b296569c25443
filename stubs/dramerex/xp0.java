// Stand-in for the Google Mobile Ads SDK's component factory (R8 name xp0): makes the SDK
// component (x80) for MobileAds initialisation, from the application and the initialisation
// config.
package dramerex;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class xp0 implements Function0<Object> {
    public final Application application;
    public final Context context;
    public final Object config;

    public xp0(Application application, Context context, Object config) {
        this.application = application;
        this.context = context;
        this.config = config;
    }

    @Override
    public Object invoke() {
        return new x80();
    }
}
