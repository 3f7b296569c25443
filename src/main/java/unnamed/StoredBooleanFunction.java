/*
 * Expression function named getStoredBooleanValue that takes a string key and a boolean fallback
 * and returns a boolean. It asks the evaluation context's secondary provider for the value stored
 * under the key. isPure is false because the result depends on that stored state as well as on the
 * arguments.
 */
package unnamed;

import java.util.List;

public final class StoredBooleanFunction extends FunctionBase {
  public static final StoredBooleanFunction INSTANCE = new StoredBooleanFunction();
  
  public static final List<FunctionArgument> ARG_TYPES = CollectionUtils.listOf(new FunctionArgument[] { new FunctionArgument(PdfValueType.STRING), new FunctionArgument(PdfValueType.BOOLEAN) });
  
  public static final PdfValueType RETURN_TYPE = PdfValueType.BOOLEAN;
  
  @Override
  public String getName() {
    return "getStoredBooleanValue";
  }
  
  @Override
  public List<FunctionArgument> getArgumentTypes() {
    return ARG_TYPES;
  }
  
  @Override
  public PdfValueType getReturnType() {
    return RETURN_TYPE;
  }
  
  @Override
  public boolean isPure() {
    return false;
  }
  
  @Override
  public Object evaluate(AppComponentHolder evaluationContext, EvaluationState expressionContext, List args) {
    Boolean bool;
    // Arguments arrive in ARG_TYPES order, and each is null-checked before its cast.
    Object obj = args.get(0);
    obj.getClass();
    String key = (String)obj;
    obj = args.get(1);
    obj.getClass();
    Boolean fallback = (Boolean)obj;
    Object storedValue = ((StoredValueProvider) evaluationContext.secondary).getStoredValue(key);
    // A stored value that is missing or not a Boolean yields the fallback.
    if (storedValue instanceof Boolean) {
      bool = (Boolean)storedValue;
    } else {
      bool = null;
    } 
    if (bool == null) {
      return fallback;
    } 
    return bool;
  }
}
