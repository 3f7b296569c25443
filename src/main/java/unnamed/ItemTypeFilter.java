/*
 * Holds the supported values for several kinds of setting, along with factor and flag fields.
 * isAllowed picks the allowed collection by the exact runtime class of a SettingValue. For
 * ProfileType, PaperSize, OrientationType2, ColorMode, DensityLevel, CameraApi and ImageFormat
 * every constant passes. BinaryOption, MultiOption, ToggleState, CameraParams and PreviewMode
 * values pass only when they are present in the matching set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public abstract class ItemTypeFilter {
    /**
     * Allowed CameraParams values for isAllowed; none pass until entries are added.
     */
    public final HashSet supportedCameraParams = new HashSet(5);
    public final HashSet supportedBinaryOptions = new HashSet(2);
    public final HashSet supportedMultiOptions = new HashSet(4);
    public final HashSet supportedToggleStates = new HashSet(2);
    public boolean isEnabled;
    public final HashSet extraTypesFirst = new HashSet(15);
    public final HashSet extraTypesSecond = new HashSet(15);
    public final HashSet extraTypesThird = new HashSet(5);
    public final HashSet extraTypesFourth = new HashSet(4);
    public final HashSet extraTypesFifth = new HashSet(3);
    public float maxFactor;
    public float minFactor;
    public float endFactor;
    public float startFactor;
    public final HashSet supportedPreviewModes = new HashSet(2);
    public final HashSet extraTypesSixth = new HashSet(2);
    public final ArrayList pendingTypes = new ArrayList();
    public boolean isVisible;
    public boolean isLocked;

    public final boolean isAllowed(SettingValue pu) {
        Class clazz = pu.getClass();
        Collection list;
        // Classes are compared with equals, so an instance whose runtime class is a subclass of a
        // listed one falls through to the empty list and is refused.
        if (clazz.equals(ProfileType.class)) {
            list = Arrays.asList(ProfileType.values());
        } else if (clazz.equals(BinaryOption.class)) {
            // The sets are wrapped read-only just to run contains; a set with no entries refuses
            // every value of its class.
            list = Collections.unmodifiableSet(this.supportedBinaryOptions);
        } else if (clazz.equals(MultiOption.class)) {
            list = Collections.unmodifiableSet(this.supportedMultiOptions);
        } else if (clazz.equals(PaperSize.class)) {
            list = Arrays.asList(PaperSize.values());
        } else if (clazz.equals(ToggleState.class)) {
            list = Collections.unmodifiableSet(this.supportedToggleStates);
        } else if (clazz.equals(OrientationType2.class)) {
            list = Arrays.asList(OrientationType2.values());
        } else if (clazz.equals(ColorMode.class)) {
            list = Arrays.asList(ColorMode.values());
        } else if (clazz.equals(DensityLevel.class)) {
            list = Arrays.asList(DensityLevel.values());
        } else if (clazz.equals(CameraParams.class)) {
            list = Collections.unmodifiableSet(this.supportedCameraParams);
        } else if (clazz.equals(CameraApi.class)) {
            list = Arrays.asList(CameraApi.values());
        } else if (clazz.equals(ImageFormat.class)) {
            list = Arrays.asList(ImageFormat.values());
        } else if (clazz.equals(PreviewMode.class)) {
            list = Collections.unmodifiableSet(this.supportedPreviewModes);
        } else {
            // Any SettingValue class not listed above is never allowed.
            list = Collections.EMPTY_LIST;
        }

        return list.contains(pu);
    }
}
