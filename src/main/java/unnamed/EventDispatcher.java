/*
 * Declares adapter, channel, session and dispatch operations on an event source. Only getChildren
 * has a body, which returns the shared EmptyItems.LIST.
 */
package unnamed;

import java.util.List;

public interface EventDispatcher extends EventSource {

    default List getChildren() {
        return EmptyItems.LIST;
    }

    void addAdapter(TableAdapter adapter);

    Cancellable createChannel(String name, ErrorCollector config, boolean flag, Transform2 transform);

    Cancellable createSession(List items, Transform2 transform);

    void setClassLoader(BindingScope diffgramSet, Transform2 listener);

    void dispatch();

    void setValue();

    TableAdapter tableAdapter(String name);
}
