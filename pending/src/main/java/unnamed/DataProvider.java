package unnamed;

public interface DataProvider {
    Object fetch(String source, int tool, Continuation continuation);

    boolean isReady();
}
