package unnamed;

/** The upload sink of one Java URL request copy (Cronet's OutputStreamDataSink). */
public final class JavaUploadSink extends UploadSinkBase {
    public final ConnectionManager request;

    public JavaUploadSink(ConnectionManager request) {
        this.request = request;
    }
}
