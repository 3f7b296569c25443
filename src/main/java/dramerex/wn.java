package dramerex;

/** Kinds of signal an ad request carries. */
public enum wn {
    UNKNOWN, COLLECTED_BIDDING_SIGNAL
}
