/*
 * Contract for adding and clearing entries in a HashMap supplied by the caller, with one variant
 * that also receives a Context and a View.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

public interface ParamsFiller {

    void putParamsWithView(HashMap map, Context context, View view);

    void clearParams(HashMap map);

    void putParams(HashMap map);

}
