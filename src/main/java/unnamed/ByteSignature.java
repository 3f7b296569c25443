package unnamed;

import kotlin.Unit;

/**
 * Capture-free no-argument lambdas, by kind: 1 and 6 (a password dialog cancelled) and 20 (a
 * bottom sheet dismissed) have nothing to do; 7 is the tab fragments' extra condition for showing
 * the premium button, which always holds; 17 makes MainActivity's storage-permission state, a flow
 * that starts at false.
 */
public final class ByteSignature implements ResultProvider2 {
    public final byte kind;

    public ByteSignature(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 7:
                return Boolean.TRUE;
            case 17:
                return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
            default:
                return Unit.INSTANCE;
        }
    }
}
