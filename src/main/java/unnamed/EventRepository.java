package unnamed;

/** The store events wait in until they are uploaded. */
public interface EventRepository {
}
