package unnamed;

/**
 * Something shown later by a posted task (TaskDispatcher2 case 17 calls setVisible(true));
 * EmptyBottomSheet is one. The release build kept no more of it than the visible flag.
 */
public class VisibilityController {
    public boolean visible;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
