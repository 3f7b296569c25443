package unnamed;

// Stand-in for Tink's KeyParser function (R8 name).
public interface mn4 {
    xf4 i(to6 serialization);
}
