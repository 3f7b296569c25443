/*
 * Immutable value object holding twelve device and build attributes of an Android client,
 * compared, hashed and printed field by field. equals and hashCode call each field's own methods
 * directly, so every field must be non-null for them to work; a null field raises a
 * NullPointerException. toString uses string concatenation, which prints null fields as the text
 * null without failing.
 */
package unnamed;

public final class AndroidClientInfo extends AbstractAndroidClientInfo {
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    /**
     * Two instances are equal only when all twelve fields are equal, checked in declaration order;
     * the first mismatch short-circuits the rest.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractAndroidClientInfo)) {
            return false;
        }
        AndroidClientInfo other = (AndroidClientInfo) obj;
        return this.sdkVersion.equals(other.sdkVersion) && this.model.equals(other.model) && this.hardware.equals(other.hardware) && this.device.equals(other.device) && this.product.equals(other.product) && this.osBuild.equals(other.osBuild) && this.manufacturer.equals(other.manufacturer) && this.fingerprint.equals(other.fingerprint) && this.locale.equals(other.locale) && this.country.equals(other.country) && this.mccMnc.equals(other.mccMnc) && this.applicationBuild.equals(other.applicationBuild);
    }

    /**
     * Folds the fields in declaration order: start with sdkVersion's hash XOR 1000003, then for
     * each following field multiply the running value by 1000003 and XOR in that field's hash.
     * Swapping the values of two fields therefore usually changes the result, and the int
     * arithmetic wraps silently on overflow.
     */
    @Override
    public final int hashCode() {
        return ((((((((((((((((((((((this.sdkVersion.hashCode() ^ 1000003) * 1000003) ^ this.model.hashCode()) * 1000003) ^ this.hardware.hashCode()) * 1000003) ^ this.device.hashCode()) * 1000003) ^ this.product.hashCode()) * 1000003) ^ this.osBuild.hashCode()) * 1000003) ^ this.manufacturer.hashCode()) * 1000003) ^ this.fingerprint.hashCode()) * 1000003) ^ this.locale.hashCode()) * 1000003) ^ this.country.hashCode()) * 1000003) ^ this.mccMnc.hashCode()) * 1000003) ^ this.applicationBuild.hashCode();
    }

    /**
     * Lists the fields in declaration order; String.valueOf on sdkVersion and concatenation on the
     * rest both render a null as the text null.
     */
    @Override
    public final String toString() {
        return "AndroidClientInfo{sdkVersion=" + String.valueOf(this.sdkVersion) + ", model=" + this.model + ", hardware=" + this.hardware + ", device=" + this.device + ", product=" + this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer + ", fingerprint=" + this.fingerprint + ", locale=" + this.locale + ", country=" + this.country + ", mccMnc=" + this.mccMnc + ", applicationBuild=" + this.applicationBuild + "}";
    }
}
