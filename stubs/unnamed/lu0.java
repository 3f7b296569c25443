// Stand-in for the R8-renamed play-services Task continuation of the bundled Firebase code:
// h(task) maps a finished Task to the next result.
package unnamed;

import com.google.android.gms.tasks.Task;

public interface lu0 {
    Object h(Task task) throws Exception;
}
