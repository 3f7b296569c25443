/*
 * Click listener for one signature entry whose mode picks the action. Mode 0 places the signature
 * through the PdfAnnotationController held by the TaskExecutor; any other mode deletes the
 * signature's PNG and JSON files and reloads the list. Both actions are skipped while the
 * controller is busy.
 */
package unnamed;

import android.view.View;

import java.io.File;

public final class FileDeleteClickListener implements View.OnClickListener {
	public final byte mode;
	public final TaskExecutor holder;
	public final SignatureRecord item;
	public FileDeleteClickListener(TaskExecutor holder, SignatureRecord item, byte mode) {
		this.mode = mode;
		this.holder = holder;
		this.item = item;
	}
	@Override
	public final void onClick(View view) {
		byte mode = this.mode;
		SignatureRecord item = this.item;
		TaskExecutor holder = this.holder;
		switch (mode) {
			case 0:
				{
					PdfAnnotationController controller = (PdfAnnotationController) holder.target;
					if (!controller.busy) {
						controller.placeSignature(item);
					}
					break;
				}
			default:
				{
					PdfAnnotationController controller = (PdfAnnotationController) holder.target;
					if (!controller.busy) {
						SignatureStore fileStore = controller.fileStore;
						String signatureId = item.id;
						fileStore.getClass();
						signatureId.getClass();
						File dir;
						// File.delete returns false instead of throwing when a file is missing;
						// both results are ignored, and the list is reloaded either way.
						new File(dir = fileStore.signaturesDir, signatureId.concat(".png")).delete();
						new File(dir, signatureId.concat(".json")).delete();
						controller.loadSignatures();
					}
				}
		}
	}
}
