/*
 * Expression function getStoredNumberValue takes a string key and a number default. It returns the
 * number stored under that key in the StoredValueProvider held by the component holder, or the
 * default. It reports itself as not pure, since its result depends on stored state and not only on
 * its arguments.
 */
package unnamed;

import java.util.List;

public final class StoredNumberValueFunction extends FunctionBase {

  public static final StoredNumberValueFunction INSTANCE = new StoredNumberValueFunction();

  public static final List ARG_TYPES =
      CollectionUtils2.listOf(
          new FunctionArgument[] {
            new FunctionArgument(PdfValueType.STRING), new FunctionArgument(PdfValueType.NUMBER)
          });

  public static final PdfValueType RETURN_TYPE = PdfValueType.NUMBER;

  @Override
  public final String getName() {
    return "getStoredNumberValue";
  }

  @Override
  public final List getArgumentTypes() {
    return ARG_TYPES;
  }

  @Override
  public final PdfValueType getReturnType() {
    return RETURN_TYPE;
  }

  @Override
  public final boolean isPure() {
    return false;
  }

  @Override
  public final Object evaluate(
      AppComponentHolder componentHolder, EvaluationState state, List args) {
    String key = (String) args.get(0);
    Number defaultValue = (Number) args.get(1);
    StoredValueProvider stateStore = (StoredValueProvider) componentHolder.secondary;
    // Long values are not treated as stored numbers.
    Object storedValue =
        (stateStore.getStoredValue(key) instanceof Long)
            ? null
            : stateStore.getStoredValue(key);
    // Anything else falls back to the default: a stored 2.5 is returned, while a missing key or a
    // stored text value gives the default.
    if (storedValue instanceof Number) {
      return (Number) storedValue;
    } else {
      return defaultValue;
    }
  }
}
