package unnamed;

// Stand-in for Tink's ParametersSerializer function (R8 name).
public interface sn4 {
    gz5 g(un5 parameters);
}
