/*
 * List that also takes change listeners and offers item lookup, a plain-list view and a copy.
 */
package unnamed;

import java.util.List;

public interface ObservableParamList extends List {
    void addListener(ParamListener paramListener);
    Object getItem(int position);
    List asList();
    ObservableParamList copy();
}
