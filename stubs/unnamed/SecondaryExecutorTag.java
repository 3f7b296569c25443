// Stand-in for one of Firebase's executor qualifier annotations (the one GeometryAdapter's other
// variants ask for).
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SecondaryExecutorTag {
}
