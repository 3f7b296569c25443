package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.view.activities.CameraActivity;

/**
 * CameraActivity's camera buttons: the shutter (with the activity), kind 1 the grid, kind 2 the
 * front/back switch.
 */
public final class CameraBindingClickListener implements View.OnClickListener {
    public final CameraActivity activity;
    public final CameraBinding binding;
    public final byte kind;

    /** The shutter. */
    public CameraBindingClickListener(CameraActivity activity, CameraBinding binding) {
        this.activity = activity;
        this.binding = binding;
        this.kind = 0;
    }

    public CameraBindingClickListener(CameraBinding binding, byte kind) {
        this.activity = null;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                boolean shown = !binding.viewCam.isGridShown();
                binding.viewCam.setGridShown(shown);
                binding.ivGrid.setSelected(shown);
                return;
            }
            case 2:
                binding.viewCam.toggleFacing();
                return;
            default:
                // One picture at a time: the shutter waits until the camera is open and idle.
                if (binding.viewCam.c() && !binding.viewCam.p.isCapturing()) {
                    // The white flash marks the shot.
                    binding.viewWhite.setAlpha(1.0F);
                    binding.viewWhite.setVisibility(View.VISIBLE);
                    binding.viewWhite.animate().alpha(0.0F).setDuration(200L).start();
                    binding.viewCam.takePicture();
                }
        }
    }
}
