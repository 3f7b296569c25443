package unnamed;

// Stand-in for Tink's KeySerializer function (R8 name).
public interface xn5 {
    fz5 d(xf4 key);
}
