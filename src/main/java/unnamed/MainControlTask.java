/*
 * Runnable that hands one of three MainControl static operations to whichever thread runs it: byte
 * 0 runs performPrimaryAction, 1 runs performSecondaryAction and any other value runs
 * performFallbackAction, each given the stored control.
 */
package unnamed;

import arr.pdfreader.documentreader.other.system.MainControl;

public final class MainControlTask implements Runnable {
    public final byte action;
    public final MainControl control;

    public MainControlTask(final MainControl control, final byte action) {
        this.action = action;
        this.control = control;
    }

    @Override
    public final void run() {
        byte action = this.action;
        MainControl control = this.control;
        switch (action) {
            case 0 -> MainControl.performPrimaryAction(control);
            case 1 -> MainControl.performSecondaryAction(control);
            default -> MainControl.performFallbackAction(control);
        }

    }
}
