package unnamed;

import android.app.Application;

/** The application-level dependency module that DpInstanceProvider reads the Application from. */
public final class AppModule {
    public final Object application;

    public AppModule(Application application) {
        this.application = application;
    }
}
