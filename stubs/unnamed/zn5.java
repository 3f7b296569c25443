package unnamed;

// Stand-in for Tink's ParametersParser function (R8 name).
public interface zn5 {
    un5 b(gz5 serialization) throws java.security.GeneralSecurityException;
}
