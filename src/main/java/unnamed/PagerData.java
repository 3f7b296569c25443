/*
 * Holds a pager element's properties as fields set once by a 43-argument constructor. All fields
 * except cachedHash are final. getId exposes id for the DivBase interface. The child items and the
 * item builder have their own typed fields. mode is a second name for the u argument.
 */
package unnamed;

import java.util.List;

/**
 * The UI kit's data of a pager element, one field per property in the kit's property order. Fields
 * nobody reads by name keep the release's letter names; id, the child items and the item builder
 * are named.
 */
public final class PagerData implements DivBase {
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
    public final String id;
    public final Object q;
    public final ItemBuilderData itemBuilder;
    public final Object s;
    /**
     * items is a raw List, so the type of its elements is not checked at compile time.
     */
    public final List items;
    public final Object u;
    // u is the layout mode; PageWidthListener reads it by this name (AppUtils3 copies it as u).
    public final Object mode;
    public final Object v;
    public final Object w;
    public final Object x;
    public final Object y;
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
    /**
     * cachedHash starts null. It is the only non-final field, so it is the one value here that can
     * change after construction.
     */
    public Integer cachedHash;

    /**
     * Arguments map to fields strictly by position. Most parameters are typed Object, so the
     * compiler cannot catch two arguments passed in swapped positions.
     */
    public PagerData(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m, Object n, Object o, String id, Object q, ItemBuilderData itemBuilder, Object s, List items, Object u, Object v, Object w, Object x, Object y, Object z, Object A, Object B, Object C, Object D, Object E, Object F, Object G, Object H, Object I, Object J, Object K, Object L, Object M, Object N, Object O, Object P, Object Q) {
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
        this.id = id;
        this.q = q;
        this.itemBuilder = itemBuilder;
        this.s = s;
        this.items = items;
        this.u = u;
        // mode gets the same u argument, so both fields refer to one object and readers of either
        // name see the same value.
        this.mode = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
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
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
        this.Q = Q;
    }

    @Override
    public String getId() {
        return this.id;
    }
}
