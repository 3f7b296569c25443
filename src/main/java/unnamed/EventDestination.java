package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Where events of the transport copy go (its "cct" destination): name and extras end up in the
 * transport context; ENCODINGS are the payload encodings it accepts.
 */
public final class EventDestination {
    public static final Set<Encoding> ENCODINGS =
            Collections.unmodifiableSet(new LinkedHashSet<>(java.util.Arrays.asList(new Encoding("proto"), new Encoding("json"))));

    public final String name;
    public final String extras;

    public EventDestination(String name, String extras) {
        this.name = name;
        this.extras = extras;
    }
}
