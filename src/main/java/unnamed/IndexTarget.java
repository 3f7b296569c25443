package unnamed;

/** What an index walk reports to (IndexConsumer); TaskFlag's joiner writes to its own StringBuilder and reads nothing here. */
public interface IndexTarget {
}
