package unnamed;

/**
 * The document scanner's settings: the segmentation model's asset path. No such asset is packaged
 * in this build, so loading it fails with MnnScannerException.ModelLoadFailed and callers fall
 * back to the OpenCV quad search.
 */
public final class ScanState {
    public final String path = "document_segmentation.mnn";
}
