package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The script's require(name): builds the named module from the registry. An unknown name, or a
 * module that builds no script value, gives undefined.
 */
public final class RequireFunction extends ScriptFunction {
    public final ModuleRegistry registry;

    public RequireFunction(ModuleRegistry registry) {
        super("require");
        this.registry = registry;
    }

    @Override
    public EvalResult call(EvalContext scope, List args) {
        if (args.isEmpty() || this.registry.modules == null) {
            return EvalResult.UNDEFINED;
        }
        Object module = this.registry.modules.get(String.valueOf(args.get(0)));
        if (!(module instanceof Callable)) {
            return EvalResult.UNDEFINED;
        }
        try {
            Object built = ((Callable) module).call();
            return built instanceof EvalResult ? (EvalResult) built : EvalResult.UNDEFINED;
        } catch (Exception e) {
            throw new IllegalStateException("Failed to load module " + args.get(0), e);
        }
    }
}
