package dramerex;

import java.util.List;

import unnamed.Settings2;

/**
 * An ad-signal source of the bundled ad SDK copy that FunctionAdapter kinds 0 and 1 call; nothing in
 * the tree implements it, so it stays an interface (the implementor answers).
 */
public interface fz2 {
    Settings2 a(sa2 source, Void input);

    Settings2 a(sa2 source, List input);
}
