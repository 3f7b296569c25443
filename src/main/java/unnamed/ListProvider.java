package unnamed;

import java.util.List;

/** Gives a list of items; read only by ResolverLambda's default kind (nothing constructs it). */
public interface ListProvider {
    List items();
}
