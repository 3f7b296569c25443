/*
 * Implements the pure string function padStart, which takes a string, an intended length and a
 * padding string. It computes how far the string falls short of the intended length and prepends
 * whatever PendingMarker.padString returns for that count. For "ab", 5 and "0", the count is 3.
 */
package unnamed;

import java.util.List;

public final class PadStartFunction extends FunctionBase {
  public static final PadStartFunction INSTANCE = new PadStartFunction();

  public static final List<FunctionArgument> PARAMETERS = CollectionUtils.listOf(new FunctionArgument[]{new FunctionArgument(PdfValueType.STRING), new FunctionArgument(PdfValueType.INTEGER), new FunctionArgument(PdfValueType.STRING)});

  public static final PdfValueType RETURN_TYPE = PdfValueType.STRING;

  public static final boolean IS_PURE = true;

  @Override
  public final Object evaluate(AppComponentHolder context, EvaluationState state, List args) {
    String str = (String) args.get(0);
    long intended = (Long) args.get(1);
    String padDigit = (String) args.get(2);
    // The difference is computed as a long and then cast to int, so it is negative when the string
    // is already longer than the intended length. Values outside the int range wrap.
    int numPadding = (int) (intended - str.length());
    String result = PendingMarker.padString(context, state, numPadding, padDigit);
    return result.concat(str);
  }

  @Override
  public final List<FunctionArgument> getArgumentTypes() {
    return PARAMETERS;
  }

  @Override
  public final String getName() {
    return "padStart";
  }

  @Override
  public final PdfValueType getReturnType() {
    return RETURN_TYPE;
  }

  @Override
  public final boolean isPure() {
    return IS_PURE;
  }
}
