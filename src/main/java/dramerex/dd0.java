package dramerex;

/**
 * The callback an ad container keeps for its ad's volume changes (bundled ad SDK copy); no ad is
 * ever loaded here, so it is never called.
 */
public class dd0 {
}
