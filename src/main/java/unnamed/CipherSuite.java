package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A TLS cipher suite by its Java name; suitesByName interns them (see CompositeHelper.getCipherSuite). */
public final class CipherSuite {
    public static final Map<String, CipherSuite> suitesByName = new LinkedHashMap<>();

    public final String javaName;

    public CipherSuite(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}
