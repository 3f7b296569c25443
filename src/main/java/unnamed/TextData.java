/*
 * Holds a text element's properties: the constructor takes sixty-nine values in a fixed positional
 * order and stores each in the field of the same name. All fields but cachedHash are final. Most
 * fields stay untyped Object; ten are cast to Animatable2, and F is also exposed as a List through
 * images. getId and getBackground answer the DivBase interface from the id field and field j.
 */
package unnamed;

import java.util.List;

/**
 * The UI kit's data of a text element, one field per property in the kit's property order. Fields
 * nobody reads by name keep the release's letter names; id, the child items and the item builder
 * are named.
 */
public final class TextData implements DivBase {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;
    public final Object q;
    public final Object r;
    /**
     * Fields declared Animatable2 are cast in the constructor, so a non-null argument of another
     * type throws ClassCastException at construction, not at first use.
     */
    public final Animatable2 s;
    public final Object t;
    public final Animatable2 u;
    public final Animatable2 v;
    public final Animatable2 w;
    public final Object x;
    public final Object y;
    public final Object z;
    public final Object A;
    public final Object B;
    public final Object C;
    public final Object D;
    /**
     * The thirty-first constructor argument, between D and F; getId returns it unchanged.
     */
    public final String id;
    public final Object F;
    public final Object G;
    public final Animatable2 H;
    public final Object I;
    public final Object J;
    public final Object K;
    public final Animatable2 L;
    public final Animatable2 M;
    public final Object N;
    public final Object O;
    public final Object P;
    public final Object Q;
    public final Object R;
    public final Object S;
    public final Object T;
    public final Object U;
    public final Object V;
    public final Object W;
    public final Animatable2 X;
    public final Animatable2 Y;
    public final Animatable2 Z;
    public final Object a0;
    public final Object b0;
    public final Object c0;
    public final Object d0;
    public final Object e0;
    public final Object f0;
    public final Object g0;
    public final Object h0;
    public final Object i0;
    public final Object j0;
    public final Object k0;
    public final Object l0;
    public final Object m0;
    public final Object n0;
    public final Object o0;
    public final Object p0;
    public final Object q0;
    /** Named views of letter fields read by name: images (F). */
    public final List images;
    /**
     * Starts null because the constructor never sets it; it is the only field that can be written
     * after construction.
     */
    public Integer cachedHash;

    /**
     * Arguments are positional and most share the type Object, so the compiler cannot catch two
     * swapped arguments; pass them in the order of the field declarations.
     */
    public TextData(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m, Object n, Object o, Object p, Object q, Object r, Object s, Object t, Object u, Object v, Object w, Object x, Object y, Object z, Object A, Object B, Object C, Object D, String id, Object F, Object G, Object H, Object I, Object J, Object K, Object L, Object M, Object N, Object O, Object P, Object Q, Object R, Object S, Object T, Object U, Object V, Object W, Object X, Object Y, Object Z, Object a0, Object b0, Object c0, Object d0, Object e0, Object f0, Object g0, Object h0, Object i0, Object j0, Object k0, Object l0, Object m0, Object n0, Object o0, Object p0, Object q0) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        // A null argument passes the cast and is stored as null.
        this.s = (Animatable2) s;
        this.t = t;
        this.u = (Animatable2) u;
        this.v = (Animatable2) v;
        this.w = (Animatable2) w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.id = id;
        this.F = F;
        // F and images hold the same reference; a non-null F that is not a List makes construction
        // throw ClassCastException.
        this.images = (List) F;
        this.G = G;
        this.H = (Animatable2) H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = (Animatable2) L;
        this.M = (Animatable2) M;
        this.N = N;
        this.O = O;
        this.P = P;
        this.Q = Q;
        this.R = R;
        this.S = S;
        this.T = T;
        this.U = U;
        this.V = V;
        this.W = W;
        this.X = (Animatable2) X;
        this.Y = (Animatable2) Y;
        this.Z = (Animatable2) Z;
        this.a0 = a0;
        this.b0 = b0;
        this.c0 = c0;
        this.d0 = d0;
        this.e0 = e0;
        this.f0 = f0;
        this.g0 = g0;
        this.h0 = h0;
        this.i0 = i0;
        this.j0 = j0;
        this.k0 = k0;
        this.l0 = l0;
        this.m0 = m0;
        this.n0 = n0;
        this.o0 = o0;
        this.p0 = p0;
        this.q0 = q0;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public List getBackground() {
        // The background list lives in field j, and the cast runs on each call, so a j that is not
        // a List fails here rather than in the constructor.
        return (List) this.j;
    }
}
