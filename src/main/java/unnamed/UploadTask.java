package unnamed;

/** An upload that may be forced; run when its delayed task comes due (DroppedEventWriter). */
public interface UploadTask extends Runnable {
}
