package unnamed;

import android.os.Bundle;

/**
 * The bundled analytics copy's screen tracker: the screen now shown and the one waiting to be
 * shown (SwitchRunnable promotes or drops it). Analytics record nothing here, so a move only
 * makes the new screen current.
 */
public final class Transfer extends InitializableComponent {
    public FileRecord current;
    public FileRecord pending;

    public Transfer(AppController controller) {
        super(controller);
    }

    /** Needs no setup of its own. */
    @Override
    public boolean onInitialize() {
        return false;
    }

    /** Switches from previous to next; id, remove and extras only fed the dropped screen event. */
    public void move(FileRecord previous, FileRecord next, long id, boolean remove, Bundle extras) {
        this.current = next;
    }
}
