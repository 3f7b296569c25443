package unnamed;

/**
 * Holds shared default values; defaultZeroA and defaultZeroB are separate fields built from the
 * same zero.
 */
public abstract class SharedConstants {
   public static final Animatable2 defaultTrue = ConstantResults.of(Boolean.TRUE);
   public static final Animatable2 defaultZeroA = ConstantResults.of((long)0);
   public static final Animatable2 defaultZeroB = ConstantResults.of((long)0);
   public static final Animatable2 defaultClamp = ConstantResults.of(ClampMode.CLAMP);
   public static final EnumValueConverter clampValues;
   // Read by ConverterRegistry's static block (the Rx schedulers' trampoline slot) only to load
   // this class; it carries no value.
   public static int VALUE;

   static {
      Object values = kotlin.collections.ArraysKt.first(ClampMode.values());
      Object mapper = ClampMode.IS_VALUE;
      clampValues = new EnumValueConverter(values, mapper, (byte)14);
   }
}
