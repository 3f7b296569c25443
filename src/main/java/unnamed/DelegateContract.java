package unnamed;

/**
 * A role type shared by the merged delegates (MultiTypeDelegate, AbstractDelegate); no caller
 * reaches a member through it, so it declares none.
 */
public interface DelegateContract {
}
