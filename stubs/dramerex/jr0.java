// Stand-in for the Google Mobile Ads SDK's client-interaction trace names (R8 name jr0).
package dramerex;

public enum jr0 {
    CUI_NAME_SIGNAL,
    CUI_NAME_NATIVE_AD_SIGNAL,
    CUI_NAME_ADREQUEST_MEDIATION_ADAPTER
}
