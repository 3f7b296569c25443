package unnamed;

import java.util.ArrayList;

/**
 * A position in the bundled constraint solver copy (constraintlayout's DependencyNode): solved
 * from the nodes it targets plus a margin, it then tells the nodes that depend on it. A delegated
 * node leaves solving to its run.
 */
public final class AnchorNode implements Listener3 {
    public final LayoutRun run;
    public final ArrayList targets = new ArrayList();
    public final ArrayList dependents = new ArrayList();
    public boolean readyToSolve;
    public boolean resolved;
    public boolean delegated;
    public int value;
    public int margin;

    public AnchorNode(LayoutRun run) {
        this.run = run;
    }

    public void resolve(int value) {
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        for (Object dependent : this.dependents) {
            ((Listener3) dependent).onChange((Listener3) dependent);
        }
    }

    /** A target was solved: once all are, this node is solved from its single target, or by its run. */
    @Override
    public void onChange(Listener3 dependency) {
        for (Object target : this.targets) {
            if (!((AnchorNode) target).resolved) {
                return;
            }
        }
        this.readyToSolve = true;
        if (this.delegated) {
            this.run.update(this);
            return;
        }
        if (this.targets.size() == 1) {
            resolve(((AnchorNode) this.targets.get(0)).value + this.margin);
        }
    }
}
