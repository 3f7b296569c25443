package unnamed;

import java.util.regex.Pattern;

/**
 * One pending topic operation of the messaging copy (as FCM's TopicOperation): a record
 * "operation!topic" split in two. FORMAT is what a topic name may hold.
 */
public final class RecordEntry {
    public static final Pattern FORMAT = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    public final String operation;
    public final String topic;

    public RecordEntry(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }
}
