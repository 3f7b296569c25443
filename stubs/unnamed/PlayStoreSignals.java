// Stand-in for an SDK's Play Store signal group inside unnamed.DeviceSignals (a JSON device-signals
// model). Its fields are not read anywhere in this build and no signals are collected, so it holds none.
package unnamed;

public final class PlayStoreSignals {
    /** The defaults-mask constructor the signals model calls (0: every field at its default). */
    public PlayStoreSignals(int mask) {
    }
}
