package dramerex;

/**
 * An ad's configuration in the bundled ad SDK copy (ad requests carry it; AdVolumeController
 * reads a0: whether the ad shows its own volume control). No ad is ever loaded here.
 */
public class h1 {
    public boolean a0;
}
