// Stand-in for the Google Mobile Ads SDK's event id enum; only the unspecified id is named in this build.
package dramerex;

public enum EventId {
    EVENT_ID_UNSPECIFIED
}
