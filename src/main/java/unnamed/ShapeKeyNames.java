package unnamed;

public abstract class ShapeKeyNames {
   /**
    * Short JSON key names, in the order given to ListHolder.optionsOf.
    */
   public static final ListHolder KEYS = ListHolder.optionsOf("s","e","o","nm","m", "hd");

}
