// Stand-in for one of Firebase's executor qualifier annotations (the one GeometryAdapter's
// variant 6 asks for).
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PrimaryExecutorTag {
}
