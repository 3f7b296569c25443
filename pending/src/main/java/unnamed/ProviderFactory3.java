/*
 * Creates a new parser, resolver or converter for a shared ContentOwner each time invoke() is
 * called, chosen by the kind byte fixed at construction. Nothing is cached, so every call returns
 * a fresh instance bound to the same owner. Kinds 14 and 20 both build a TemplateResolverGroup,
 * told apart by the sub-kind 2 or 3 passed along with the owner. Any kind outside 0 to 28,
 * including a negative byte, falls through to PropertyTemplateResolver.
 */
package unnamed;

public final class ProviderFactory3 extends kotlin.jvm.internal.Lambda implements ResultProvider2 {
   public final byte kind;
   public final ContentOwner owner;

   public ProviderFactory3(ContentOwner owner, byte kind) {
      // Arity 0 tells the Kotlin Lambda base that invoke() takes no arguments.
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return new ScrollToEntityParser(this.owner);
         case 1:
            return new ScrollToParser(this.owner);
         case 2:
            return new ScrollToTemplateResolver(this.owner);
         case 3:
            return new ElementEntityParser(this.owner);
         case 4:
            return new ElementTemplateParser(this.owner);
         case 5:
            return new ElementTemplateResolver(this.owner);
         case 6:
            return new ValueVariableEntityParser(this.owner);
         case 7:
            return new ValueVariableTemplateParser(this.owner);
         case 8:
            return new ValueVariableParser(this.owner);
         case 9:
            return new ItemEntityParser(this.owner);
         case 10:
            return new ItemTemplateParser(this.owner);
         case 11:
            return new ItemTemplateResolver(this.owner);
         case 12:
            return new BlockEntityParser(this.owner);
         case 13:
            return new BlockTemplateParser(this.owner);
         case 14:
            return new TemplateResolverGroup(this.owner, (byte) 2);
         case 15:
            return new ActionEntityParser(this.owner);
         case 16:
            return new ActionTemplateParser(this.owner);
         case 17:
            return new ActionResolver(this.owner);
         case 18:
            return new NodeEntityParser(this.owner);
         case 19:
            return new NodeTemplateParser(this.owner);
         case 20:
            return new TemplateResolverGroup(this.owner, (byte) 3);
         case 21:
            return new AnimatorJsonConverter(this.owner);
         case 22:
            return new AnimatorJsonParser(this.owner);
         case 23:
            return new AnimatorTemplateResolver(this.owner);
         case 24:
            return new FieldEntityParser(this.owner);
         case 25:
            return new FieldTemplateParser(this.owner);
         case 26:
            return new FieldTemplateResolver(this.owner);
         case 27:
            return new PropertyEntityParser(this.owner);
         case 28:
            return new PropertyTemplateParser(this.owner);
         default:
            return new PropertyTemplateResolver(this.owner);
      }
   }
}
