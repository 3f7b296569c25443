package unnamed;

import java.util.Comparator;

import arr.pdfreader.documentreader.data.model.DocModel;

/**
 * The comparators the optimiser merged into one class; kind picks the ordering.
 */
public final class ComparatorFactory implements Comparator {
    public final byte kind;

    public ComparatorFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                // The PDF editor's saved signature files, newest first.
                return Long.compare(((java.io.File) b).lastModified(), ((java.io.File) a).lastModified());
            case 2:
                // Archive files of one folder share the path prefix, so this orders them by name.
                return ((ArchiveEntry) a).path.toLowerCase().compareTo(((ArchiveEntry) b).path.toLowerCase());
            case 9:
                // Scanner quad candidates, strongest score first.
                return Double.compare(((Candidate) b).score, ((Candidate) a).score);
            case 10:
                // List diff diagonals by their start in the old list.
                return ((DiffOp) a).x - ((DiffOp) b).x;
            case 11:
                // Hough lines {angle, rho, votes}, most votes first.
                return Integer.compare(((int[]) b)[2], ((int[]) a)[2]);
            case 13:
                return ((DocModel) a).getTitle().compareToIgnoreCase(((DocModel) b).getTitle());
            case 14:
                return ((DocModel) b).getTitle().compareToIgnoreCase(((DocModel) a).getTitle());
            case 15:
                return Long.compare(((DocModel) a).getDateModified(), ((DocModel) b).getDateModified());
            case 16:
                return Long.compare(((DocModel) a).getSize(), ((DocModel) b).getSize());
            case 17:
                return Long.compare(((DocModel) b).getDateModified(), ((DocModel) a).getDateModified());
            case 18:
                return Long.compare(((DocModel) b).getSize(), ((DocModel) a).getSize());
            case 21:
                // Editor removals (index, item) in list order, so an undo re-inserts them in place.
                return Integer.compare((Integer) ((Pair2) a).first, (Integer) ((Pair2) b).first);
            case 26:
                // Solver variables by id.
                return ((SolverVariable) a).id - ((SolverVariable) b).id;
            default:
                throw new IllegalStateException("no comparator of kind " + this.kind);
        }
    }
}
