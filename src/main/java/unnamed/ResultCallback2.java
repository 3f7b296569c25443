/*
 * Callback interface whose one method receives an ArgChecks result.
 */
package unnamed;

public interface ResultCallback2
{
    void onResult(final ArgChecks p0);
}
