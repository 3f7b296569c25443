package unnamed;

/** Turns a byte array model into the data type a loader hands on (e.g. an InputStream). */
public interface ByteArrayConverter {
    Object toInputStream(byte[] bytes);

    Class<?> getDataClass();
}
