/*
 * Expression function named "signum" that takes one number and returns its sign as a number
 * through Math.signum. A single shared INSTANCE is created at class load, and the function is
 * declared pure.
 */
package unnamed;

import java.util.List;

public final class SignFunction extends FunctionBase
{
	public static final SignFunction INSTANCE;
	public static final List argTypes;
	public static final PdfValueType returnType;
	public static final boolean pure;
	
	@Override
	public final List getArgumentTypes() {
		return SignFunction.argTypes;
	}
	
	@Override
	public final PdfValueType getReturnType() {
		return SignFunction.returnType;
	}
	
	@Override
	public final boolean isPure() {
		return SignFunction.pure;
	}
	
	@Override
	public final Object evaluate(final AppComponentHolder appComponentHolder, final EvaluationState evaluationState, final List list) {
		// Negative, zero and positive inputs give -1.0, 0.0 and 1.0; for example, -3.5 gives -1.0.
		// NaN stays NaN and -0.0 stays -0.0. The first argument must be a Double, or the cast
		// fails.
		return Math.signum((Double)ListUtils.first(list));
	}
	
	@Override
	public final String getName() {
		return "signum";
	}
	
	static {
		INSTANCE = new SignFunction();
		argTypes = CollectionUtils.listOf(new FunctionArgument(PdfValueType.NUMBER));
		returnType = PdfValueType.NUMBER;
		pure = true;
	}
}
