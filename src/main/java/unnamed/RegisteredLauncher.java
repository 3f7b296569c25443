/*
 * Launches an activity-result request for a key registered in an ActivityResultRegistry, using a
 * stored contract, and can unregister that key. Launching looks up the key's request code, records
 * the key as launched and hands off to the registry's onLaunch. The kind byte picks a branch, and
 * both branches run the same steps.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import java.util.ArrayList;

public final class RegisteredLauncher extends ActivityResultLauncher {

    /**
     * Chooses the launch branch; 0 takes the first case and any other value takes the default
     * case.
     */
    public final byte kind;

    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;

    public RegisteredLauncher(ActivityResultRegistry resultRegistry, String str, ActivityResultContract resultContract, byte b2) {
        this.kind = b2;
        this.registry = resultRegistry;
        this.key = str;
        this.contract = resultContract;
    }

    @Override
    public ActivityResultContract getContract() {
        return this.contract;
    }

    public void unregister() {
        LibraryInternals.unregisterKey(this.registry, this.key);
    }

    @Override
    public final void launch(Object input, ActivityOptionsCompat options) {
        switch (this.kind) {
            case 0:
                ActivityResultRegistry registry = this.registry;
                // The launched-keys list and the key-to-request-code map are obtained from the
                // registry through LibraryInternals, so this launcher updates the registry's own
                // bookkeeping.
                ArrayList arrayList = LibraryInternals.launchedKeys(registry);
                String str = this.key;
                Object requestCode = LibraryInternals.keyToRequestCode(registry).get(str);
                ActivityResultContract contract = this.contract;
                // A key with no request code in the map cannot be launched. The call goes to
                // ByteCode.fail, with the contract and input in the message, and onLaunch is never
                // reached.
                if (requestCode != null) {
                    int iIntValue = ((Number) requestCode).intValue();
                    // The key is recorded before onLaunch and removed again if onLaunch throws, so
                    // a failed launch leaves no stale entry. The exception is then rethrown to the
                    // caller.
                    arrayList.add(str);
                    try {
                        registry.onLaunch(iIntValue, contract, input, options);
                        return;
                    } catch (Exception e) {
                        arrayList.remove(str);
                        throw e;
                    }
                }
                ByteCode.fail("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract, " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                return;
            default:
                ActivityResultRegistry registry2 = this.registry;
                ArrayList arrayList2 = LibraryInternals.launchedKeys(registry2);
                String str2 = this.key;
                Object requestCode2 = LibraryInternals.keyToRequestCode(registry2).get(str2);
                ActivityResultContract contract2 = this.contract;
                if (requestCode2 != null) {
                    int iIntValue2 = ((Number) requestCode2).intValue();
                    arrayList2.add(str2);
                    try {
                        registry2.onLaunch(iIntValue2, contract2, input, options);
                        return;
                    } catch (Exception e2) {
                        arrayList2.remove(str2);
                        throw e2;
                    }
                }
                ByteCode.fail("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract2, " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                return;
        }
    }
}
