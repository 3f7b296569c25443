/*
 * Holds the result of loading a Lottie composition, with the constructor used setting exactly one
 * of value or error. Two outcomes are equal when they share the same composition instance, or when
 * both errors have the same toString text.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import java.util.Arrays;

public final class Outcome {
    public final Throwable error;
    public final LottieComposition value;

    public Outcome(LottieComposition value) {
        this.value = value;
        this.error = null;
    }

    public Outcome(Throwable error) {
        this.error = error;
        this.value = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Outcome) {
            Outcome outcome = (Outcome) obj;
            return (this.value != null && this.value == outcome.value) || (this.error != null && outcome.error != null && this.error.toString().equals(outcome.error.toString()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.error == null ? null : this.error.toString()});
    }
}
