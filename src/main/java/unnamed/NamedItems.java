/*
 * A runtime-retained annotation carrying an array of names that reflection can read.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamedItems {
    String[] names();
}
