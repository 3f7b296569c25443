package dramerex;

/** The ad formats the ad SDK's loader supports (three of them are listed by AdFormatSet). */
public enum ia2 {
    n, p, r
}
