package dramerex;

/** A compiled suspend lambda of a flow builder: invoke(collector, continuation). */
public interface SuspendBlock extends kotlin.jvm.functions.Function2 {
}
