package unnamed;

/** Produces a value for a task (its exception fails the task). */
public interface ResultProducer {
    Object produce() throws Exception;
}
