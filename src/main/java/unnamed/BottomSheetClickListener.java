package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;

/**
 * Click listeners picked by kind: 0 is a screen's back button (as the system back press),
 * 10 is the in-app update sheet's "update now" button (starts the update, then closes the sheet).
 */
public final class BottomSheetClickListener implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public BottomSheetClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 10: {
                InAppUpdateBottomSheet sheet = (InAppUpdateBottomSheet) target;
                AdLoadCallback listener = sheet.listener;
                if (listener != null) {
                    listener.invoke();
                }
                sheet.dismiss();
                return;
            }
            default:
                ((ComponentActivity) target).getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
