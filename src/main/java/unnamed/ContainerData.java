package unnamed;

import java.util.List;

/**
 * The UI kit's data of a container element, one field per property in the kit's property order. Fields
 * nobody reads by name keep the release's letter names; id, the child items and the item builder
 * are named.
 */
public final class ContainerData implements DivBase {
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
    public final ItemBuilderData itemBuilder;
    public final List items;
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
    public final Object Y;
    public final Object Z;
    /** Named views of letter fields read by name: orientation (G) and layout_mode (B). */
    public final Animatable2 orientation;
    public final Animatable2 layoutMode;
    public Integer cachedHash;

    public ContainerData(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m, Object n, Object o, Object p, Object q, Object r, Object s, Object t, Object u, Object v, Object w, Object x, String id, ItemBuilderData itemBuilder, List items, Object B, Object C, Object D, Object E, Object F, Object G, Object H, Object I, Object J, Object K, Object L, Object M, Object N, Object O, Object P, Object Q, Object R, Object S, Object T, Object U, Object V, Object W, Object X, Object Y, Object Z) {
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
        this.v = v;
        this.w = w;
        this.x = x;
        this.id = id;
        this.itemBuilder = itemBuilder;
        this.items = items;
        this.B = B;
        this.layoutMode = (Animatable2) B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.orientation = (Animatable2) G;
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
        this.Y = Y;
        this.Z = Z;
    }

    @Override
    public String getId() {
        return this.id;
    }

    /** variables (V), variable_triggers (U) and functions (u), in the kit's property order. */
    @Override
    public List getVariables() {
        return (List) this.V;
    }

    @Override
    public List getProviders() {
        return (List) this.U;
    }

    @Override
    public List getFunctionDefs() {
        return (List) this.u;
    }

    /** alignment_vertical (f): a horizontal pager aligns its page across by it. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getStartAnimation() {
        return (T) this.f;
    }

    /** alignment_horizontal (e): a vertical pager aligns its page across by it. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getEndAnimation() {
        return (T) this.e;
    }

    /** transition_in (R), transition_out (S) and transition_change (Q), in the kit's property order. */
    @Override
    public Object getEnterSpec() {
        return this.R;
    }

    @Override
    public Object getExitSpec() {
        return this.S;
    }

    @Override
    public Object getChangeSpec() {
        return this.Q;
    }
}
