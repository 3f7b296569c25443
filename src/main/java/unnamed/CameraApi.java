/*
 * Lists two camera API choices and stores each as a boolean, with CAMERA1 false and CAMERA2 true.
 */
package unnamed;

public enum CameraApi implements SettingValue {

    CAMERA1(0), CAMERA2(1);

    public static final CameraApi DEFAULT = CAMERA1;

    public final boolean value;

    CameraApi(int value) {
        this.value = value != 0;
    }

}
