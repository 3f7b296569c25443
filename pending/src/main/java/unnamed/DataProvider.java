package unnamed;

public interface DataProvider {
    Object fetch(String source, int tool, ku0 continuation);

    boolean isReady();
}
