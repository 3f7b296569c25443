package dramerex;

/**
 * The bundled ad SDK copy's app volume state (AdVolumeController sends it to an ad's view):
 * d = muted, c = volume 0..1. No ad is ever loaded here.
 */
public class vg {
    public boolean d;
    public float c = 1f;
}
