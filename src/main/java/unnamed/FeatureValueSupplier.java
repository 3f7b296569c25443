/*
 * Returns one of three stored settings chosen by the kind byte. Kind 0 and any kind other than 0
 * or 1 give a Boolean, and kind 1 gives an int.
 */
package unnamed;

public final class FeatureValueSupplier implements FeatureProvider, MessageParser2 {

    public final byte kind;

    public FeatureValueSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object value() {
        switch (kind) {
            case 0:
                FeatureConfigHolder.c.get();
                Boolean flag = (Boolean) FeatureFlagStore.a.a();
                return flag;
            case 1:
                LimitConfigHolder.c.get();
                // The stored Long is cast to int, so values beyond int range wrap; for example,
                // 4294967297 becomes 1.
                return (int) ((Long) LimitFlagStore.X.a()).longValue();
            default:
                SwitchConfigHolder.c.get();
                Boolean switchFlag = (Boolean) SwitchFlagStore.i.a();
                return switchFlag;
        }
    }
}
