package unnamed;

/** Takes the indices of a walk one by one (TaskFlag's StringBuilder role joins them "3, 5, 8"). */
public interface IndexConsumer {
    void appendIndex(IndexTarget output, int index);
}
