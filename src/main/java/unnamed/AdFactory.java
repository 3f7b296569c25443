/*
 * Contract for building an Ad from a Context, a name and a Decorator.
 */
package unnamed;

import android.content.Context;

public interface


AdFactory {
    public Ad create(
            Context context, String name, Decorator decorator);
}
