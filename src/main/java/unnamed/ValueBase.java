/*
 * Common base for twenty value variants. value() returns the value field of whichever variant this
 * object is, and toJson passes this object with AppConfig.context to the jsonEncoder held by
 * AppConfig.components.
 */
package unnamed;

import org.json.JSONObject;

public abstract class ValueBase implements JsonSerializable, JsonConvertible {

  /**
   * Each subclass is matched by an instanceof chain in which the first matching test wins, so any
   * new variant needs its own branch here.
   */
  public final Object value() {
    if (this instanceof AlphaValue) {
      return ((AlphaValue) this).value;
    }
    else if (this instanceof BetaValue) {
      return ((BetaValue) this).value;
    }
    else if (this instanceof GammaValue) {
      return ((GammaValue) this).value;
    }
    else if (this instanceof DeltaValue) {
      return ((DeltaValue) this).value;
    }
    else if (this instanceof EpsilonValue) {
      return ((EpsilonValue) this).value;
    }
    else if (this instanceof ZetaValue) {
      return ((ZetaValue) this).value;
    }
    else if (this instanceof EtaValue) {
      return ((EtaValue) this).value;
    }
    else if (this instanceof ThetaValue) {
      return ((ThetaValue) this).value;
    }
    else if (this instanceof IotaValue) {
      return ((IotaValue) this).value;
    }
    else if (this instanceof KappaValue) {
      return ((KappaValue) this).value;
    }
    else if (this instanceof LambdaValue) {
      return ((LambdaValue) this).value;
    }
    else if (this instanceof MuValue) {
      return ((MuValue) this).value;
    }
    else if (this instanceof NuValue) {
      return ((NuValue) this).value;
    }
    else if (this instanceof XiValue) {
      return ((XiValue) this).value;
    }
    else if (this instanceof OmicronValue) {
      return ((OmicronValue) this).value;
    }
    else if (this instanceof PiValue) {
      return ((PiValue) this).value;
    }
    else if (this instanceof RhoValue) {
      return ((RhoValue) this).value;
    }
    else if (this instanceof SigmaValue) {
      return ((SigmaValue) this).value;
    }
    else if (this instanceof TauValue) {
      return ((TauValue) this).value;
    }
    else if (this instanceof UpsilonValue) {
      return ((UpsilonValue) this).value;
    }
    else {
      // Any other subclass reaches ErrorLogger3.fail(); if that call returns, the method returns
      // null.
      ErrorLogger3.fail();
      return null;
    }
  }

  @Override
  public final JSONObject toJson() {
    // The encoder is fetched through getValue on every call and cast to JsonParser2, so an object
    // of any other type there throws ClassCastException.
    return ((JsonParser2) AppConfig.components.jsonEncoder.getValue())
        .serialize(AppConfig.context, this);
  }
}
