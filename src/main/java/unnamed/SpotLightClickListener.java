package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.view.activities.main.MainActivity;

/** A tap on the create-button spotlight (or its OK text) dismisses it for good, animated. */
public final class SpotLightClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SpotLightClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FabSpotLightBinding spotLight = activity.getBinding().spotLight;
        activity.hideSpotLight(true, activity.getSharedViewModel(), spotLight.rootView, spotLight.card);
    }
}
