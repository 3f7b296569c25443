/*
 * Holds every property of a UI-kit video element as a final field, and serves the shared DivBase
 * view of it through the id, width, height and background getters. The full constructor stores its
 * arguments as given. The id-only constructor leaves every other field null. withId builds a new
 * record from an existing one, replacing only the id. Lists, JSON and other objects are passed by
 * reference, so the original and the copy share them rather than holding duplicates.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * The UI kit's data of a video element: one field per property in the kit's property order
 * (ContainerResolver builds it; aspect and border are kept as the resolver gives them). withId
 * gives a copy under another id.
 */
public final class VideoData implements DivBase {
    public final AccessibilityData accessibility;
    public final Animatable2 alignmentHorizontal;
    public final Animatable2 alignmentVertical;
    public final Animatable2 alpha;
    public final List animators;
    /**
     * Typed as Object, so nothing in this class relies on its shape; withId carries it over
     * unchanged.
     */
    public final Object aspect;
    public final Animatable2 autostart;
    public final List background;
    public final Object border;
    public final List bufferingActions;
    public final Animatable2 columnSpan;
    public final List disappearActions;
    /**
     * A plain String rather than an Animatable2 like the neighbouring properties; the id-only
     * constructor leaves it null.
     */
    public final String elapsedTimeVariable;
    public final List endActions;
    public final List extensions;
    public final List fatalActions;
    public final FocusData focus;
    public final List functions;
    public final SizeData height;
    /**
     * The only field the id-only constructor sets and the only one withId replaces; it may still
     * be null if null is passed.
     */
    public final String id;
    public final LayoutProviderData layoutProvider;
    public final PaddingData margins;
    public final Animatable2 muted;
    public final PaddingData paddings;
    public final List pauseActions;
    /**
     * The same JSONObject instance ends up in every withId copy, so a change made through one
     * record is seen through the other.
     */
    public final JSONObject playerSettingsPayload;
    public final Animatable2 preloadRequired;
    public final Animatable2 preview;
    public final Animatable2 repeatable;
    public final List resumeActions;
    public final Animatable2 reuseId;
    public final Animatable2 rowSpan;
    public final Animatable2 scale;
    public final List selectedActions;
    public final List tooltips;
    public final PivotSpec transform;
    public final TransitionChangeData transitionChange;
    public final ExpressionNode2 transitionIn;
    public final ExpressionNode2 transitionOut;
    public final List transitionTriggers;
    public final List variableTriggers;
    public final List variables;
    public final List videoSources;
    public final Animatable2 visibility;
    /**
     * The single visibilityAction and the visibilityActions list are separate fields, and both are
     * stored and copied independently.
     */
    public final ResolvedPayload visibilityAction;
    public final List visibilityActions;
    public final SizeData width;
    /**
     * The only non-final field; neither constructor assigns it, so every new record, including a
     * withId copy, starts with null here.
     */
    public Integer cachedHash;

    /**
     * Arguments are positional and match the field order. The id-only constructor and withId both
     * pass 47 values in this order, so adding, removing or reordering a field means updating all
     * three argument lists together.
     */
    public VideoData(AccessibilityData accessibility, Animatable2 alignmentHorizontal, Animatable2 alignmentVertical, Animatable2 alpha, List animators, Object aspect, Animatable2 autostart, List background, Object border, List bufferingActions, Animatable2 columnSpan, List disappearActions, String elapsedTimeVariable, List endActions, List extensions, List fatalActions, FocusData focus, List functions, SizeData height, String id, LayoutProviderData layoutProvider, PaddingData margins, Animatable2 muted, PaddingData paddings, List pauseActions, JSONObject playerSettingsPayload, Animatable2 preloadRequired, Animatable2 preview, Animatable2 repeatable, List resumeActions, Animatable2 reuseId, Animatable2 rowSpan, Animatable2 scale, List selectedActions, List tooltips, PivotSpec transform, TransitionChangeData transitionChange, ExpressionNode2 transitionIn, ExpressionNode2 transitionOut, List transitionTriggers, List variableTriggers, List variables, List videoSources, Animatable2 visibility, ResolvedPayload visibilityAction, List visibilityActions, SizeData width) {
        this.accessibility = accessibility;
        this.alignmentHorizontal = alignmentHorizontal;
        this.alignmentVertical = alignmentVertical;
        this.alpha = alpha;
        this.animators = animators;
        this.aspect = aspect;
        this.autostart = autostart;
        this.background = background;
        this.border = border;
        this.bufferingActions = bufferingActions;
        this.columnSpan = columnSpan;
        this.disappearActions = disappearActions;
        this.elapsedTimeVariable = elapsedTimeVariable;
        this.endActions = endActions;
        this.extensions = extensions;
        this.fatalActions = fatalActions;
        this.focus = focus;
        this.functions = functions;
        this.height = height;
        this.id = id;
        this.layoutProvider = layoutProvider;
        this.margins = margins;
        this.muted = muted;
        this.paddings = paddings;
        this.pauseActions = pauseActions;
        this.playerSettingsPayload = playerSettingsPayload;
        this.preloadRequired = preloadRequired;
        this.preview = preview;
        this.repeatable = repeatable;
        this.resumeActions = resumeActions;
        this.reuseId = reuseId;
        this.rowSpan = rowSpan;
        this.scale = scale;
        this.selectedActions = selectedActions;
        this.tooltips = tooltips;
        this.transform = transform;
        this.transitionChange = transitionChange;
        this.transitionIn = transitionIn;
        this.transitionOut = transitionOut;
        this.transitionTriggers = transitionTriggers;
        this.variableTriggers = variableTriggers;
        this.variables = variables;
        this.videoSources = videoSources;
        this.visibility = visibility;
        this.visibilityAction = visibilityAction;
        this.visibilityActions = visibilityActions;
        this.width = width;
    }

    /** A video known only by its id. */
    public VideoData(String id) {
        // id is the 20th of the 47 arguments; the other 46 are null, so getWidth, getHeight and
        // getBackground return null for such a record.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * data is dereferenced for each field, so it must not be null; every value except id and
     * cachedHash is taken over as the same reference.
     */
    public static VideoData withId(VideoData data, String id) {
        return new VideoData(data.accessibility, data.alignmentHorizontal, data.alignmentVertical, data.alpha, data.animators, data.aspect, data.autostart, data.background, data.border, data.bufferingActions, data.columnSpan, data.disappearActions, data.elapsedTimeVariable, data.endActions, data.extensions, data.fatalActions, data.focus, data.functions, data.height, id, data.layoutProvider, data.margins, data.muted, data.paddings, data.pauseActions, data.playerSettingsPayload, data.preloadRequired, data.preview, data.repeatable, data.resumeActions, data.reuseId, data.rowSpan, data.scale, data.selectedActions, data.tooltips, data.transform, data.transitionChange, data.transitionIn, data.transitionOut, data.transitionTriggers, data.variableTriggers, data.variables, data.videoSources, data.visibility, data.visibilityAction, data.visibilityActions, data.width);
    }

    /**
     * The four overrides let DivBase callers handle any element kind; each returns its stored
     * field directly, null included.
     */
    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public SizeData getWidth() {
        return this.width;
    }

    @Override
    public SizeData getHeight() {
        return this.height;
    }

    @Override
    public List getBackground() {
        return this.background;
    }
}
