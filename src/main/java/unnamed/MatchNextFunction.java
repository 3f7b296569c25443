/*
 * A shared one-argument function object that advances a regex match to its next result. The owner
 * class, name and JVM signature are passed to the superclass as reflection metadata.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MatchNextFunction extends ReflectiveCall implements Function1 {
    public static final MatchNextFunction INSTANCE = new MatchNextFunction(1, RegexMatch.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    public MatchNextFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override 
    public final Object invoke(Object obj) {
        // The argument must be a RegexMatch; any other type raises ClassCastException.
        RegexMatch p0 = (RegexMatch) obj;
        return p0.next();
    }
}
