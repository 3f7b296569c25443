package unnamed;

/** Which way the camera faces and how the sensor is turned (the camera copy's Angles). */
public final class FocusLens {
    public int sensorOffset;
    public int displayOffset;
}
