package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The item animator copy's change state: the duration, the running change animations and the queued change lists. */
public class ItemAnimator {
    public long changeDuration = 250;
    public final ArrayList<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>();
    public final ArrayList<ArrayList<ChangeInfo>> pendingChangeLists = new ArrayList<>();
}
