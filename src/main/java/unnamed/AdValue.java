/*
 * Immutable ad amount held in micro units, together with its precision type and currency code,
 * with value-based equality.
 */
package unnamed;

public final class AdValue
{
    public final ValuePrecision precisionType;
    public final long valueMicros;
    public final String currencyCode;
    
    public AdValue(final ValuePrecision precisionType, final long valueMicros, final String currencyCode) {
        // getClass() on a null argument throws NullPointerException, so neither precisionType nor
        // currencyCode can be null.
        precisionType.getClass();
        currencyCode.getClass();
        this.precisionType = precisionType;
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // precisionType is compared by reference, valueMicros numerically, and currencyCode
        // through ArgChecks.areEqual.
        return this == o || (o instanceof AdValue && this.precisionType == ((AdValue)o).precisionType && this.valueMicros == ((AdValue)o).valueMicros && ArgChecks.areEqual(this.currencyCode, ((AdValue)o).currencyCode));
    }
    
    @Override
    public final int hashCode() {
        // Mixes the precision hash with valueMicros through MessageFormats.mixLong, then adds the
        // currency code's hash.
        final int head = MessageFormats.mixLong(this.precisionType.hashCode() * 31, 31, this.valueMicros);
        return this.currencyCode.hashCode() + head;
    }
    
    @Override
    public final String toString() {
        return ConcatUtils.appendAndBuild(new StringBuilder("AdValue(precisionType=").append(this.precisionType).append(", valueMicros=").append(this.valueMicros), ", currencyCode=", this.currencyCode, ")");
    }
}
