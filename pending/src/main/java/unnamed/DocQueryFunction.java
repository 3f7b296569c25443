/*
 * A one-argument function with two behaviours chosen by which constructor built it. Built with an
 * activity (kind 0), it sets a viewer mode flag to the Boolean argument, refreshes the viewer and
 * reopens the current document, returning Unit. Built with a NightModeRepository (kind 1), it only
 * requires the argument to be a non-null Boolean and runs a DocModel query that matches the
 * document service's path pattern, returning the QueryResult.
 */
package unnamed;

import kotlin.Unit;
import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.other.system.MainControl;

public final class DocQueryFunction implements Transform2 {
   public final byte kind;
   public final byte mode;
   public final Object receiver;

   public DocQueryFunction(byte mode, NightModeRepository receiver) {
      this.kind = 1;
      this.mode = mode;
      this.receiver = receiver;
   }

   public DocQueryFunction(DocViewerBaseActivity receiver, byte mode) {
      this.kind = 0;
      this.receiver = receiver;
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      Object receiver = this.receiver;
      byte mode = this.mode;
      switch (kind) {
         case 0: {
            DocViewerBaseActivity activity = (DocViewerBaseActivity) receiver;
            boolean enabled = (Boolean) value;
            // Toggle runs only when the stored state differs, so it acts as a set: a flag already
            // true with value true stays true.
            if (activity.getViewerPreferences().modeFlags.isEnabled(mode) != enabled) {
               activity.getViewerPreferences().modeFlags.toggle(mode);
            }
            activity.refreshViewerState();
            DocViewerBinding binding = (DocViewerBinding) activity.getBinding();
            try {
               DocModel doc = activity.currentDoc;
               // A document of type 0 gets its PDF renderer reset before the file is reopened.
               if (doc != null && doc.getDocType() == 0) {
                  activity.resetPdfRenderer();
               }
               MainControl control = activity.getMainControl();
               DocModel current = activity.currentDoc;
               control.openFile(current != null ? current.getPath() : null);
            } catch (Exception e) {
               DebugLog.showError(binding, e.getLocalizedMessage());
            } catch (Error e) {
               DebugLog.showError(binding, e.getLocalizedMessage());
            }
            return Unit.INSTANCE;
         }
         default: {
            NightModeRepository repository = (NightModeRepository) receiver;
            DocumentService service = repository.documentService;
            ((Boolean) value).getClass();
            TaskRunner runner = repository.taskRunner;
            QueryResult result;
            // single quotes are doubled so the path stays inside the SQL string literal
            if (mode == 5) {
               // Mode 5 drops the docType filter, so rows of every type whose path matches the
               // pattern are selected.
               String query = MessageFormats.concat("SELECT * FROM DocModel WHERE (path LIKE '", service.getPathPattern().replace("'", "''"), "')");
               result = runner.query(new QueryParams(query, (byte) 8));
            } else {
               // E.g. mode 2 with pattern %/Docs/% gives SELECT * FROM DocModel WHERE docType = 2
               // AND (path LIKE '%/Docs/%') with a trailing space.
               String query = "SELECT * FROM DocModel WHERE docType = " + (int) mode + " AND (path LIKE '" + service.getPathPattern().replace("'", "''") + "') ";
               result = runner.query(new QueryParams(query, (byte) 8));
            }
            return result;
         }
      }
   }
}
