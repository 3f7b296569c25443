package unnamed;

import com.yandex.div.evaluable.EvaluableException;

import java.util.List;

/**
 * A function an element declares, as its runtime offers it to expressions: name, argument types
 * and result type match calls. Running it means parsing its body as an expression, and this build
 * has no parser for expression text, so a call fails with an EvaluableException naming it.
 */
public final class UserFunction extends FunctionBase {
    public final String name;
    public final List argumentTypes;
    public final PdfValueType resultType;
    public final List argumentNames;
    public final String body;

    public UserFunction(String name, List argumentTypes, PdfValueType resultType, List argumentNames, String body) {
        this.name = name;
        this.argumentTypes = argumentTypes;
        this.resultType = resultType;
        this.argumentNames = argumentNames;
        this.body = body;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public List getArgumentTypes() {
        return this.argumentTypes;
    }

    @Override
    public PdfValueType getReturnType() {
        return this.resultType;
    }

    @Override
    public boolean isPure() {
        return true;
    }

    @Override
    public Object evaluate(AppComponentHolder components, EvaluationState expression, List args) {
        throw new EvaluableException("Function '" + this.name + "' cannot run: its body '" + this.body
                + "' is not parsed in this build", null);
    }
}
