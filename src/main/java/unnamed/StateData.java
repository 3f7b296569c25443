/*
 * Holds thirty-eight constructor values, one per field in the same order, in final fields; only
 * cachedHash can change. Parameter order is the whole contract: swapping two arguments of the same
 * type still compiles but stores the values under the wrong fields. getId answers the DivBase
 * interface with the id field.
 */
package unnamed;

import java.util.List;

/**
 * The UI kit's data of a state switcher element, one field per property in the kit's property order. Fields
 * nobody reads by name keep the release's letter names; id, the child items and the item builder
 * are named.
 */
public final class StateData implements DivBase {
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
    /**
     * A second string id, separate from id; getId never returns it.
     */
    public final String divId;
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;
    /**
     * The only field getId returns; it may be null, since the constructor stores it as given.
     */
    public final String id;
    public final Object r;
    public final Object s;
    public final Object t;
    public final Object u;
    public final Object v;
    public final Object w;
    public final Object x;
    /**
     * The child items, kept as the very list passed in, with no copy or null check.
     */
    public final List states;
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
    /**
     * The constructor does not set it, so it starts null; nothing here fills it.
     */
    public Integer cachedHash;

    /**
     * Each argument goes straight to the field in the same position; nothing is validated or
     * copied.
     */
    public StateData(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, String divId, Object m, Object n, Object o, Object p, String id, Object r, Object s, Object t, Object u, Object v, Object w, Object x, List states, Object z, Object A, Object B, Object C, Object D, Object E, Object F, Object G, Object H, Object I, Object J, Object K, Object L) {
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
        this.divId = divId;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.id = id;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.states = states;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
    }

    @Override
    public String getId() {
        return this.id;
    }
}
