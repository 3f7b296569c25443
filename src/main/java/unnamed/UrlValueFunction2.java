/*
 * Expression function that reads a stored URL variable by name and falls back to a default. Its
 * metadata declares a string name and a URL fallback and a URL result. isPure is false because the
 * result depends on variable storage, not just on the arguments.
 */
package unnamed;

import java.util.List;

public final class UrlValueFunction2 extends FunctionBase {
   public static final UrlValueFunction2 INSTANCE;
   public static final PdfValueType returnType;
   public static final List argumentTypes;

   /** @noinspection rawtypes*/
   @Override
   public List getArgumentTypes() {
      return argumentTypes;
   }

   @Override
   public String getName() {
      return "getUrlValue";
   }

   @Override
   public PdfValueType getReturnType() {
      return returnType;
   }

   @Override
   public boolean isPure() {
      return false;
   }

   /** @noinspection rawtypes*/
   @Override
   public Object evaluate(AppComponentHolder holder, EvaluationState state, List args) {
      String variableName = (String) args.get(0);
      // holder.primary must be an EventDispatcher; the lookup returns whatever is stored under the
      // given name.
      Object stored = ((EventDispatcher)holder.primary).get(variableName);
      String url = null;
      // A stored value of any other type, or no stored value, is treated as having no URL.
      if(stored instanceof NamedKey) {
         url = ((NamedKey)stored).value;
      }

      NamedKey result;
      if(url != null) {
         // A fresh NamedKey is built around the stored string instead of returning the stored
         // object.
         result = new NamedKey(url);
      } else {
         // Fallback when the name yields no URL: the second argument is returned as given.
         result = (NamedKey) args.get(1);
      }

      return result;
   }

   public UrlValueFunction2() {
   }

   static {
      UrlValueFunction2 instance = new UrlValueFunction2();
      INSTANCE = instance;
      argumentTypes = CollectionUtils.listOf(new FunctionArgument[]{new FunctionArgument(PdfValueType.STRING), new FunctionArgument(PdfValueType.URL)});
      returnType = PdfValueType.URL;
   }
}
