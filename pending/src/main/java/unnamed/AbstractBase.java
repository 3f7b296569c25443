package unnamed;

public abstract class AbstractBase extends CoroutineLauncher2 {
}
