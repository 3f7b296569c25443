package unnamed;

/**
 * The bundled RxJava copy's Disposable (a worker, a scheduled task): dispose() cancels it. The
 * name Disposable in this tree is the UI kit's subscription (close()), so this one keeps the
 * build's name.
 */
public interface mb1 {
    void dispose();
}
