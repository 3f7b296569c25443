/*
 * A zero-arity Kotlin lambda whose invoke() switches on a mode byte fixed in the constructor and
 * passes the same host to whatever it builds. Both fields are final, so a given factory always
 * yields the same kind of object. tg1 is the only type shared by several modes, and the default
 * branch reuses it too.
 */
package unnamed;

/**
 * Zero-argument factory. mode picks the class built for host, and every call creates a new
 * instance.
 */
public final class ScreenFactory extends kotlin.jvm.internal.Lambda implements ResultProvider2 {
    public final byte mode;
    /**
     * Handed unchanged to every object this factory builds; nothing here checks it for null.
     */
    public final ContentOwner host;

    public ScreenFactory(ContentOwner contentOwner, byte b) {
        // Declares arity 0 to Kotlin's Lambda, which matches invoke() taking no arguments.
        super(0);
        this.mode = b;
        this.host = contentOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // Modes 0 to 28 each have their own case: 25 of them build distinct classes and the
            // other 4 build tg1.
            case 0:
                return new hh2(this.host);
            case 1:
                return new ih2(this.host);
            case 2:
                // tg1 serves modes 2, 8, 14, 23 and the default. Its byte argument (19 to 23)
                // tells them apart.
                return new tg1(this.host, (byte) 19);
            case 3:
                return new vh2(this.host);
            case 4:
                return new wh2(this.host);
            case 5:
                return new xh2(this.host);
            case 6:
                return new ei2(this.host);
            case 7:
                return new fi2(this.host);
            case 8:
                // Mode 8 gives tg1 the byte 20, one past the 19 that mode 2 uses. Mode 14 then
                // gets 21 and mode 23 gets 22.
                return new tg1(this.host, (byte) 20);
            case 9:
                return new ri2(this.host);
            case 10:
                return new si2(this.host);
            case 11:
                return new ti2(this.host);
            case 12:
                return new xi2(this.host);
            case 13:
                return new yi2(this.host);
            case 14:
                return new tg1(this.host, (byte) 21);
            case 15:
                return new ij2(this.host);
            case 16:
                return new jj2(this.host);
            case 17:
                return new kj2(this.host);
            case 18:
                return new wj2(this.host);
            case 19:
                return new xj2(this.host);
            case 20:
                return new yj2(this.host);
            case 21:
                return new qk2(this.host);
            case 22:
                return new rk2(this.host);
            case 23:
                // This is the last tg1 case with an explicit mode, so only the default branch uses
                // 23.
                return new tg1(this.host, (byte) 22);
            case 24:
                return new sk2(this.host);
            case 25:
                return new tk2(this.host);
            case 26:
                return new uk2(this.host);
            case 27:
                return new xk2(this.host);
            case 28:
                return new yk2(this.host);
            // mode is a byte. Every value outside 0 to 28, negatives included, lands here and
            // builds tg1 with 23.
            default:
                return new tg1(this.host, (byte) 23);
        }
    }
}
