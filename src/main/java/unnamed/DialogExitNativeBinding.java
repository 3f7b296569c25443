package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Binding for dialog_exit_native: the exit sheet shown on the home page's back press, with a
 * native ad container and the exit button.
 */
public final class DialogExitNativeBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final FrameLayout adContainer;
    public final TextView exitButton;

    public DialogExitNativeBinding(LinearLayout rootLayout, FrameLayout adContainer, TextView exitButton) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.exitButton = exitButton;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /** Looked up by name ("a") through reflection by BackPressHandler, like the other sheets. */
    public static DialogExitNativeBinding a(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_exit_native, null, false);
        int id = R.id.adContainer;
        FrameLayout adContainer = (FrameLayout) BitMaskUtils.findChildViewById(R.id.adContainer, root);
        if (adContainer != null) {
            id = R.id.exitButton;
            TextView exitButton = (TextView) BitMaskUtils.findChildViewById(R.id.exitButton, root);
            if (exitButton != null) {
                return new DialogExitNativeBinding((LinearLayout) root, adContainer, exitButton);
            }
        }
        ErrorReporter.raise("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
}
