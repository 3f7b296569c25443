package unnamed;

/**
 * A bit reader over a byte stream: b() shows the next 16 bits without using them, a(n) uses n
 * bits (EnumValueConverter.readEncodedInt decodes its variable-length ints this way).
 */
public interface r10 {
    int b();

    void a(int bits);
}
