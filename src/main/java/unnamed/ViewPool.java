package unnamed;

import android.view.View;

/** Hands out pre-made views by factory id; each id is registered once with its factory. */
public interface ViewPool {
    View obtainView(String id);

    void setFactoryPriority(int priority, String id);

    void registerFactory(String id, ViewFactory factory, int priority);
}
