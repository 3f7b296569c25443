/*
 * A Component that only keeps the given ViewModelHolder in callback.
 */
package unnamed;

public final class CustomComponent extends Component {
    public final ViewModelHolder callback;

    public CustomComponent(ViewModelHolder viewModelHolder) {
        this.callback = viewModelHolder;
    }
}
