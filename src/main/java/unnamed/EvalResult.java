package unnamed;

/** A script value a function call returns; UNDEFINED stands for "no value". */
public interface EvalResult extends EvalContext {
    EvalResult UNDEFINED = new EvalResult() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}
