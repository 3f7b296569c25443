package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;

/**
 * The parameters a view model is built with by ViewModelFactory: the caller's own parameters
 * (provider, may be null) and the creation extras, from which a SavedStateHandle parameter is
 * made on request.
 */
public final class ValueHolder6 extends ParametersHolder {
    public final Object extras;

    public ValueHolder6(ResultProvider2 provider, Object extras) {
        super(initialValues(provider), null);
        this.extras = extras;
    }

    private static List<Object> initialValues(ResultProvider2 provider) {
        ParametersHolder given = provider != null ? (ParametersHolder) provider.invoke() : null;
        return given != null ? new ArrayList<>(given.getValues()) : new ArrayList<>();
    }

    @Override
    public <T> T getOrNull(KClass<?> clazz) {
        if (kotlin.jvm.JvmClassMappingKt.getJavaClass(clazz) == SavedStateHandle.class) {
            return (T) AppHelpers.obtainSavedStateHandle((CreationExtras) this.extras);
        }
        return super.getOrNull(clazz);
    }
}
