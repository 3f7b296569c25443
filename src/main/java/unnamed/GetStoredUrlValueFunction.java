/*
 * Expression function that looks up a stored value by key and returns it as a URL, falling back to
 * a default string argument.
 */
package unnamed;

import java.util.List;

public final class GetStoredUrlValueFunction extends FunctionBase {
  public static final GetStoredUrlValueFunction INSTANCE = new GetStoredUrlValueFunction();

  public static final List<FunctionArgument> argumentTypes = ListUtils.listOf(
      new FunctionArgument(PdfValueType.STRING), new FunctionArgument(PdfValueType.STRING));

  public static final PdfValueType returnType = PdfValueType.URL;

  @Override
  public final Object evaluate(AppComponentHolder appComponent, EvaluationState evaluationContext,
      List args) {
    String key = (String) args.get(0);
    String defaultValue = (String) args.get(1);

    // Only a stored NamedKey with a non-null value wins; a missing entry or any other type falls
    // through to the default.
    Object storedValue = ((StoredValueProvider) appComponent.secondary).getStoredValue(key);
    String urlValue = storedValue instanceof NamedKey ? ((NamedKey) storedValue).value : null;

    if (urlValue != null) {
      return new NamedKey(urlValue);
    }

    String convertedValue = DebugLog.toUrl(defaultValue);

    // A default that DebugLog.toUrl cannot convert raises a function error naming
    // getStoredUrlValue and the arguments.
    if (convertedValue == null) {
      DocumentSvgConverter.throwFunctionError("getStoredUrlValue", args, "Unable to convert value to Url.", null);
      throw null;
    }

    return new NamedKey(convertedValue);
  }

  @Override
  public final List getArgumentTypes() {
    return argumentTypes;
  }

  @Override
  public final String getName() {
    return "getStoredUrlValue";
  }

  @Override
  public final PdfValueType getReturnType() {
    return returnType;
  }

  @Override
  public final boolean isPure() {
    // False because the result depends on stored state, not just the two arguments.
    return false;
  }
}
