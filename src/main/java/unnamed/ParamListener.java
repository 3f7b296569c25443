package unnamed;

/** What ObservableParamList.addListener registers; nothing in the tree calls back on it. */
public interface ParamListener {
}
