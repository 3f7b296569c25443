/*
 * Property adapter that lets animations read and write a DoubleSetting as a float. get narrows the
 * stored double to a float, while set widens the float back and logs each value.
 */
package unnamed;

import android.util.Log;
import android.util.Property;

public final class NumberValueProperty extends Property {
    /**
     * Exposes a DoubleSetting's double value as a float to Property-based animation, so values
     * lose precision passing through.
     */
    public static final NumberValueProperty VALUE_PROPERTY = new NumberValueProperty(Float.TYPE, "value");

    @Override
    public final Object get(Object operand) {
        Object value = ((DoubleSetting) operand).getValue();
        // Assumes the setting's value is a Double; any other type fails the cast.
        return Float.valueOf((float) ((Double) value).doubleValue());
    }

    @Override
    public final void set(Object obj, Object obj2) {
        // Accepts any Number, so an integer value from an animator also works.
        float value = ((Number) obj2).floatValue();
        DoubleSetting variable = (DoubleSetting) obj;
        Log.i("NumberValueProperty", "set variable value: " + value);
        variable.setValue((double) value);
    }

    public NumberValueProperty(Class valueType, String name) {
        super(valueType, name);
    }
}
