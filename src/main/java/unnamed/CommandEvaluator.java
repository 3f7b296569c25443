package unnamed;

import java.util.HashMap;

/**
 * Maps each script command to the group that evaluates it. The measurement library's script
 * runtime is not bundled, so a command value is refused here; plain values evaluate to
 * themselves.
 */
public final class CommandEvaluator {
    public final byte kind;
    public HashMap commandHandlers;
    public CommandGroup defaultGroup;

    public CommandEvaluator(byte kind) {
        this.kind = kind;
    }

    public void register(CommandGroup group) {
        for (Object command : group.commands) {
            this.commandHandlers.put(command.toString(), group);
        }
    }

    public EvalContext evaluate(AppComponentHolder scope, EvalContext value) {
        if (!(value instanceof DeferredCall) && !(value instanceof DeferredValue)) {
            return value;
        }
        throw new IllegalArgumentException("Command not supported: " + value);
    }
}
