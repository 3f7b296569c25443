package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/** The app's Koin module: the services the screens resolve, declared by ValueFormatter kind 18. */
public final class CoreModule {
    public static final Module module = ModuleDSLKt.module(false, new ValueFormatter((byte) 18));

    private CoreModule() {
    }
}
