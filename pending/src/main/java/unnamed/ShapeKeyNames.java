package unnamed;

public abstract class ShapeKeyNames {
   /**
    * Short JSON key names, in the order given to EnvelopedDataParser.of.
    */
   public static final EnvelopedDataParser KEYS = EnvelopedDataParser.of("s","e","o","nm","m", "hd");

}
