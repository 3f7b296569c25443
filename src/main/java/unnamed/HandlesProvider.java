package unnamed;

import android.os.Bundle;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;

import java.util.Map;

/**
 * The bundled copy of androidx's SavedStateHandlesProvider: saves every saved-state handle of the
 * owner under its key, and restores the bundle once (restore) so each handle can take its own
 * entry (AppHelpers.obtainSavedStateHandle).
 */
public final class HandlesProvider implements SavedStateRegistry.SavedStateProvider {
   public final SavedStateRegistry savedStateRegistry;
   public final ViewModelStoreOwner owner;
   public boolean restored;
   public Bundle restoredState;

   public HandlesProvider(SavedStateRegistry savedStateRegistry, ViewModelStoreOwner owner) {
      this.savedStateRegistry = savedStateRegistry;
      this.owner = owner;
   }

   @Override
   public Bundle saveState() {
      Bundle state = new Bundle();
      if (restoredState != null) {
         state.putAll(restoredState);
      }
      for (Object entry : AppHelpers.getSavedStateHandlesViewModel(owner).entries.entrySet()) {
         Map.Entry handleEntry = (Map.Entry) entry;
         Bundle saved = ((SavedStateHandle) handleEntry.getValue()).savedStateProvider().saveState();
         if (saved != Bundle.EMPTY) {
            state.putBundle((String) handleEntry.getKey(), saved);
         }
      }
      restored = false;
      return state;
   }

   /** Takes the registry's saved bundle once, merged over what is still held. */
   public void restore() {
      if (restored) {
         return;
      }
      Bundle newState = savedStateRegistry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
      Bundle merged = new Bundle();
      if (restoredState != null) {
         merged.putAll(restoredState);
      }
      if (newState != null) {
         merged.putAll(newState);
      }
      restoredState = merged;
      restored = true;
      AppHelpers.getSavedStateHandlesViewModel(owner);
   }
}
