package unnamed;

// Stand-in for a Tink key type whose parameters (e) carry a key size (a); not identified further.
public final class vq4 extends xf4 {
    public final e54 e;

    public vq4(e54 parameters) {
        e = parameters;
    }
}
