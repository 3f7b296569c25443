/*
 * Serves two separate roles that share four untyped fields, and each method casts those fields to
 * what its own constructor stored. Built with a call, listener and exchange finder, it opens HTTP
 * streams through the finder and records I/O failures on the connection, which can stop that
 * connection from taking new exchanges. Built with a tool result screen's views, it drives a
 * rename form that renames the first document once the new name is valid and unused. The failed
 * flag is shared by both roles.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import android.text.Editable;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.view.activities.tools.ToolResultActivity;

import java.io.File;
import java.io.IOException;

import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.StreamResetException;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class StreamExchange {
    public final Object context;
    public final Object eventListener;
    public final Object call;
    public final Object factory;
    /**
     * Set by trackFailure; saveRename acts only while it is true and clears it first.
     */
    public boolean failed;

    public StreamExchange(RealCall realCall, CallListener callListener, ExchangeFinder exchangeFinder) {
        callListener.getClass();

        this.call = realCall;
        this.eventListener = callListener;
        this.factory = exchangeFinder;
        // The connection is captured once here, while trackFailure fetches it again from the
        // finder.
        this.context = exchangeFinder.getConnection();
    }

    public StreamExchange(ToolResultActivity activity, EditText nameInput, TextView extensionText, ImageView saveButton, Transform2 transform){
        this.context=activity;
        this.call = nameInput;
        this.eventListener = extensionText;
        this.factory = transform;
        // Input passes through NameFilter and is capped at 80 characters.
        nameInput.setFilters(new InputFilter[]{new NameFilter((byte) 1), new InputFilter.LengthFilter(80)});
        nameInput.setOnEditorActionListener(new EditorActionListener(this, (byte) 4));
        saveButton.setOnClickListener(new CheckClickListener(this, (byte) 24));
    }

    public void bindDocument(DocModel doc){
        ((EditText)this.call).setText(doc.getTitle());
        ((TextView)this.eventListener).setText("."+doc.getExtension());
    }

    public IOException finishRequest(boolean requestDone, boolean responseDone, IOException e) {
        RealCall call = (RealCall) this.call;
        // The failure is recorded before the call leaves the exchange; exitExchange receives
        // responseDone before requestDone.
        if(e!=null)trackFailure(e);
        return call.exitExchange(this,responseDone,requestDone,e);
    }

    public void saveRename() {
        ToolResultActivity activity = (ToolResultActivity) this.context;
        EditText nameInput = (EditText) this.call;
        boolean isChanging = this.failed;
        // Clearing the flag first means a repeated trigger does nothing until the flag is set
        // again.
        if (isChanging) {
            this.failed = false;
            AppUtils.hideKeyboard(nameInput);
            nameInput.setEnabled(false);
            DocModel document = (DocModel) CollectionsKt.firstOrNull(activity.documents);
            if (document != null) {
                Object formatter = DocTextFormatter.instance;
                Editable text = nameInput.getText();
                String newName;
                String textValue;
                if (text != null && (textValue = text.toString()) != null) {
                    CharSequence trimmed = StringUtils.trim(textValue);
                    newName = trimmed.toString();
                } else {
                    newName = null;
                }

                // Null text becomes an empty name, which then falls into the branch that restores
                // the title.
                if (newName == null) {
                    newName = "";
                }

                newName = DocTextFormatter.sanitize(newName);
                // Example: with title "report" and extension "pdf", typed " notes " trims to
                // "notes"; if sanitize keeps it, the target is notes.pdf in the same folder.
                if (!StringUtils.isEmpty(newName) && !newName.equals(document.getTitle())) {
                    File dir = new File(document.getPath()).getParentFile();
                    File newFile = new File(dir, MessageFormats.joinParts(newName, ".", document.getExtension()));
                    // An existing file with that name is never overwritten: the old title is
                    // restored and a toast reports the name as taken.
                    if (newFile.exists()) {
                        nameInput.setText(document.getTitle());
                        Toast toast = Toast.makeText(activity, R.string.doksy_name_in_use, 0);
                        toast.show();
                        return;
                    } else {
                        // The rename itself runs in a coroutine tied to the activity's lifecycle
                        // scope.
                        CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(activity), null,
                                new DocumentTaskCoroutine(activity, document, newName, this, null), 3);
                        return;
                    }
                } else {
                    String title = document.getTitle();
                    nameInput.setText(title);
                    return;
                }
            }
        }
    }

    public ExchangeCodec newStream(boolean flag) {
        try {
            try {
                if (false) {
                    throw (IOException) null;
                }
                ExchangeFinder finder = (ExchangeFinder) this.factory;
                ExchangeCodec codec = finder.findStream(flag);
                if(codec!=null){
                    codec.owner = this;
                }
                return codec;
            }
            catch (IOException err){
                // An I/O error is recorded on the connection before it propagates unchanged.
                trackFailure(err);
                throw err;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }


    public void trackFailure(IOException err){
        this.failed=true;
        ((CallListener) this.eventListener).callFailed(err);
        RealConnection connection=((ExchangeFinder)this.factory).getConnection();
        RealCall call=(RealCall)this.call;
        synchronized (connection){
            if(err instanceof StreamResetException){
                // When b is 8, only the second and later refusals count: the first raises
                // refusedStreamCount to 1 and changes nothing, and the second makes it 2 and
                // closes the connection to new exchanges.
                if(((StreamResetException)err).b==8){
                    connection.refusedStreamCount++;
                    boolean repeatedRefusal=connection.refusedStreamCount>1;
                    if(repeatedRefusal){
                        connection.noNewExchanges=true;
                        connection.routeFailureCount++;
                    }
                }
                else if(((StreamResetException)err).b!=9 ||!call.canceled){
                    connection.noNewExchanges=true;
                    connection.routeFailureCount++;
                }

            } else {boolean notMultiplexed=connection.socket==null;
            if(notMultiplexed||err instanceof ConnectionShutdownException){
                connection.noNewExchanges=true;
                // The route failure is recorded only when trackingCount is 0.
                if(connection.trackingCount==0){
                    RealConnection.trackFailure(call.client,connection.route,err);
                    connection.routeFailureCount++;
                }
            }}
            return;
        }

    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
