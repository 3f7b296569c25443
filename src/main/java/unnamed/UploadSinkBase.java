package unnamed;

/**
 * The upload side of the Java URL request copy (Cronet's JavaUploadDataSinkBase): it reads the
 * request body from the upload provider on the upload executor (DispatchTask case 8 runs each
 * step and fails the request when a step throws).
 */
public abstract class UploadSinkBase {
}
