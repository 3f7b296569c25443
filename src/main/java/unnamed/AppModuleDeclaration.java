package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/**
 * Declares the Android context in a Koin module, as koin-android's androidContext() does (that
 * library is not served): one singleton, the Application, also bound as Context, so definitions
 * can resolve either type.
 */
public final class AppModuleDeclaration implements Transform2 {
    public final Context context;
    public final byte kind;

    public AppModuleDeclaration(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        BeanDefinition definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(Application.class), null, new ProcessorLambda(context, (byte) 2),
                Kind.Singleton, Arrays.asList(Reflection.getOrCreateKotlinClass(Context.class),
                        Reflection.getOrCreateKotlinClass(Application.class)));
        SingleInstanceFactory factory = new SingleInstanceFactory(definition);
        module.indexPrimaryType(factory);
        module.indexSecondaryTypes(factory);
        return Unit.INSTANCE;
    }
}
