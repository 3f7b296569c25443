package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument dialog action. Kind 3 is the unsupported-file dialog's cancel (AppHelpers.openFile):
 * the dialog closes and nothing else happens.
 */
public final class SimpleAction implements Function0 {
   public final byte kind;

   public SimpleAction(byte kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      return Unit.INSTANCE;
   }
}
