/*
 * Applies a float array to a PdfAnnotationController in one of two ways, chosen by the mode byte
 * fixed at construction.
 */
package unnamed;

public final class ArrayUpdater implements Transform2 {
    public final byte mode;
    public final float[] values;

    public ArrayUpdater(float[] values, byte mode) {
        this.mode = mode;
        this.values = values;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        float[] floatValues = this.values;
        PdfAnnotationController annotationManager = (PdfAnnotationController) obj;
        // Mode 0 caches the points only when the controller is in INSERT mode and not busy, then
        // refreshes the host activity's page listener. Any other mode value sends the points
        // straight to promptInsertText. Both paths return Unit.
        switch (mode) {
            case 0:
                annotationManager.getClass();
                if (annotationManager.mode == EditTool2.INSERT && !annotationManager.busy) {
                    annotationManager.cachedPoints = floatValues;
                    ((PdfReaderActivity) annotationManager.host.target).pageChangeListener.refresh();
                }
                return unit;
            default:
                annotationManager.getClass();
                annotationManager.promptInsertText(floatValues);
                return unit;
        }
    }
}
