package dramerex;

/**
 * The bundled ad SDK copy's set of default components (AppUtils2.createDefaultComponents), handed
 * to the ad request and SDK component classes. No ad is ever loaded here.
 */
public class z43 {
    public final hf2 a;
    public final ha1 b;
    public final vh2 c;
    public final u6 d;

    public z43(hf2 a, ha1 b, vh2 c, u6 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
