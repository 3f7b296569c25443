/*
 * Annotation giving a field's numeric tag and its int encoding, which is DEFAULT unless set.
 */
package unnamed;

public @interface ProtoField {
    PurchaseValueMode intEncoding() default PurchaseValueMode.DEFAULT;

    int tag();
}
