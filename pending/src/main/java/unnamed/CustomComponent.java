package unnamed;

public final class CustomComponent extends componentCodegen {
    public final ViewModelHolder callback;

    public CustomComponent(ViewModelHolder viewModelHolder) {
        this.callback = viewModelHolder;
    }
}
