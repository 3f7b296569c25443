package unnamed;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.enums.ProtectionType;
import java.io.File;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;

/**
 * Kind 3 of the document conversion (DocConversionSuspendLambda, run on the IO dispatcher): the
 * rendered page images become the pages of one PDF (ConvertToPdfTask.writePdf, named after the
 * source document), and the new file comes back as a DocModel. A failure is thrown to the caller.
 */
public final class DocumentPageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocModel source;
    public final List pages;
    public final DocViewerBaseActivity owner;
    public final int kind;

    public DocumentPageTask(DocModel source, List pages, DocViewerBaseActivity owner, Continuation completion, int kind) {
        super(2, completion);
        this.source = source;
        this.pages = pages;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DocumentPageTask(this.source, this.pages, this.owner, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DocumentPageTask) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        String path = new ConvertToPdfTask(this.owner, null, null, this.source).writePdf((List<RenderedPage>) this.pages);
        File file = new File(path);
        // Seconds, as the other DocModels store their date.
        return new DocModel(file.getAbsolutePath(), FilesKt.getNameWithoutExtension(file), "pdf", file.length(),
                file.lastModified() / 1000L, 0, 0L, 0, 0L, FileTypes.fileTypeOf("pdf"), ProtectionType.NOT_PROTECTED.getValue());
    }
}
