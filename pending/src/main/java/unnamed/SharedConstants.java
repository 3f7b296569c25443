package unnamed;

/**
 * Holds shared default values; defaultZeroA and defaultZeroB are separate fields built from the
 * same zero.
 */
public abstract class SharedConstants {
   public static final we3 defaultTrue = y39.f(Boolean.TRUE);
   public static final we3 defaultZeroA = y39.f((long)0);
   public static final we3 defaultZeroB = y39.f((long)0);
   public static final we3 defaultClamp = y39.f(ClampMode.CLAMP);
   public static final EnumValueConverter clampValues;
   // Read by ConverterRegistry's static block (the Rx schedulers' trampoline slot) only to load
   // this class; it carries no value.
   public static int VALUE;

   static {
      Object values = ho.b0(ClampMode.values());
      HorizontalAlignment mapper = HorizontalAlignment.VALUE_MAPPER;
      clampValues = new EnumValueConverter(values, mapper, (byte)14);
   }
}
