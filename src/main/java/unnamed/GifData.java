/*
 * Holds the parsed properties of one GIF image element as a record: the constructor stores each
 * positional argument in its field and also keeps typed views of two of them, while getId and
 * getBackground read fields back for code that works through DivBase.
 */
package unnamed;

import java.util.List;

/**
 * The UI kit's data of a GIF image element, one field per property in the kit's property order. Fields
 * nobody reads by name keep the release's letter names; id, the child items and the item builder
 * are named.
 */
public final class GifData implements DivBase {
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
    public final Object s;
    public final Object t;
    public final Object u;
    public final Object v;
    public final Object w;
    public final Object x;
    public final String id;
    public final Object z;
    public final Object A;
    public final Object B;
    public final Object C;
    public final Object D;
    public final Object E;
    public final Object F;
    public final Object G;
    public final Object H;
    public final Object I;
    public final Object J;
    public final Object K;
    public final Object L;
    public final Object M;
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
    public final Object X;
    /** Named views of letter fields read by name: preload_required (E), gif_url (u). */
    public final Animatable2 preload;
    public final Animatable2 url;
    /**
     * Starts null and is not set by the constructor or any method here.
     */
    public Integer cachedHash;

    /**
     * Arguments follow the field order, so id is the 25th argument, after a to x; the Object
     * parameters compile in any order, so a shifted argument lands silently in the wrong field.
     */
    public GifData(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m, Object n, Object o, Object p, Object q, Object r, Object s, Object t, Object u, Object v, Object w, Object x, String id, Object z, Object A, Object B, Object C, Object D, Object E, Object F, Object G, Object H, Object I, Object J, Object K, Object L, Object M, Object N, Object O, Object P, Object Q, Object R, Object S, Object T, Object U, Object V, Object W, Object X) {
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
        this.s = s;
        this.t = t;
        this.u = u;
        // The cast runs at construction: a u that is not an Animatable2 makes the constructor
        // throw ClassCastException, while a null u leaves url null too.
        this.url = (Animatable2) u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.id = id;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        // Same cast as for url, so preload and E always hold the same object.
        this.preload = (Animatable2) E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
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
        this.X = X;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public List getBackground() {
        // The background is the tenth argument j, cast on each call rather than at construction; a
        // null j returns null and a j of another type throws here.
        return (List) this.j;
    }
}
