package unnamed;

/**
 * Builds one parser, template, resolver or serializer chosen by kind. Every kind not listed,
 * including negatives and values above 28, yields IntegerValueJsonConverter.
 */
public final class ComponentFactory extends LambdaBase implements ResultProvider2 {
   public final byte kind;

   public ComponentFactory(final ContentOwner owner, final byte kind) {
      this.kind = kind;
      super(0);
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return new FirstEntityParser();
         case 1:
            return new SharedTemplateParser((byte) 19);
         case 2:
            return new FirstTemplateResolver();
         case 3:
            return new SecondEntityParser();
         case 4:
            return new SharedTemplateParser((byte) 20);
         case 5:
            return new SecondTemplateResolver();
         case 6:
            return new SolidFillParser();
         case 7:
            return new ThirdTemplateParser();
         case 8:
            return new ThirdTemplateResolver();
         case 9:
            return new FourthEntityParser();
         case 10:
            return new FourthTemplateParser();
         case 11:
            return new FourthTemplateResolver();
         case 12:
            return new FifthEntityParser();
         case 13:
            return new ShapeStateFactory();
         case 14:
            return new FifthTemplateResolver();
         case 15:
            return new SixthEntityParser();
         case 16:
            return new SharedTemplateParser((byte) 21);
         case 17:
            return new SixthTemplateResolver();
         case 18:
            return new UnitValueSerializer();
         case 19:
            return new SharedTemplateParser((byte) 22);
         case 20:
            return new SeventhTemplateResolver();
         case 21:
            return new EighthEntityParser();
         case 22:
            return new EighthTemplateParser();
         case 23:
            return new EighthTemplateResolver();
         case 24:
            return new NinthEntityParser();
         case 25:
            return new NinthTemplateParser();
         case 26:
            return new IntegerValueJson();
         case 27:
            return new JsonFactory();
         case 28:
            return new ValueJsonParser2();
         default:
            return new IntegerValueJsonConverter();
      }
   }
}
