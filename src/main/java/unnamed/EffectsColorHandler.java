/*
 * Handles the child elements of an effects-colour element while an XML document is parsed. On each
 * recognised child tag it creates the matching colour object, pushes the handler for that element
 * type onto the shared parser, gives it the object and replays the start tag so that handler reads
 * the element's own attributes. startElement attaches each new object to colorEffects, while
 * createChild returns it to the caller without attaching it. getResult hands back colorEffects,
 * which must be set before any element or attribute arrives.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class EffectsColorHandler extends ElementHandler2 {
    /**
     * Set from outside before parsing; startElement and setAttribute dereference it, so a null
     * value fails with NullPointerException.
     */
    public EffectsColorData colorEffects;

    @Override
    public final void startElement(String str, Attributes attributes) {
        // Makes a null tag name fail with NullPointerException before the switch.
        str.getClass();
        EffectsColorData effectsColor;
        switch (str) {
            case "hp:rgb":
                // Each branch replaces the matching single slot, so a second hp:rgb overwrites the
                // first.
                effectsColor = this.colorEffects;
                effectsColor.getClass();
                effectsColor.rgb = new RgbColor();
                ((RgbColorHandler) parser.pushHandler(ElementType.ColorRGB)).value = effectsColor.rgb;
                // Replaying the tag lets the newly pushed handler receive the attributes of the
                // element that created it.
                parser.startElement(null, null, str, attributes);
                return;
            case "hp:cmyk":
                effectsColor = this.colorEffects;
                effectsColor.getClass();
                effectsColor.cmyk = new CmykColor();
                ((CmykColorHandler) parser.pushHandler(ElementType.ColorCMYK)).value = effectsColor.cmyk;
                parser.startElement(null, null, str, attributes);
                return;
            // Effects are appended, not replaced, so repeated hp:effect tags all accumulate in
            // order.
            case "hp:effect":
                effectsColor = this.colorEffects;
                effectsColor.getClass();
                CopyableValue effect = new CopyableValue();
                effectsColor.effects.add(effect);
                ((ColorEffectSetter) parser.pushHandler(ElementType.ColorEffect)).effect = effect;
                parser.startElement(null, null, str, attributes);
                return;
            case "hp:scheme":
                effectsColor = this.colorEffects;
                effectsColor.getClass();
                effectsColor.scheme = new SchemeColor();
                ((SchemeColorHandler) parser.pushHandler(ElementType.ColorScheme)).value = effectsColor.scheme;
                parser.startElement(null, null, str, attributes);
                return;
            case "hp:system":
                effectsColor = this.colorEffects;
                effectsColor.getClass();
                effectsColor.system = new SystemColor();
                ((SystemColorHandler) parser.pushHandler(ElementType.ColorSystem)).value = effectsColor.system;
                parser.startElement(null, null, str, attributes);
                return;
            // Unrecognised tags are ignored and leave colorEffects unchanged.
            default:
                return;
        }
    }

    @Override
    public final CopyableBase2 createChild(String str, Attributes attributes) {
        str.getClass();
        switch (str) {
            case "hp:rgb":
                RgbColor rgb = new RgbColor();
                ((RgbColorHandler) parser.pushHandler(ElementType.ColorRGB)).value = rgb;
                parser.startElement(null, null, str, attributes);
                return rgb;
            case "hp:cmyk":
                CmykColor cmyk = new CmykColor();
                ((CmykColorHandler) parser.pushHandler(ElementType.ColorCMYK)).value = cmyk;
                parser.startElement(null, null, str, attributes);
                return cmyk;
            case "hp:effect":
                CopyableValue effect = new CopyableValue();
                ((ColorEffectSetter) parser.pushHandler(ElementType.ColorEffect)).effect = effect;
                parser.startElement(null, null, str, attributes);
                return effect;
            case "hp:scheme":
                SchemeColor scheme = new SchemeColor();
                ((SchemeColorHandler) parser.pushHandler(ElementType.ColorScheme)).value = scheme;
                parser.startElement(null, null, str, attributes);
                return scheme;
            case "hp:system":
                SystemColor system = new SystemColor();
                ((SystemColorHandler) parser.pushHandler(ElementType.ColorSystem)).value = system;
                parser.startElement(null, null, str, attributes);
                return system;
            default:
                return null;
        }
    }

    @Override
    public final void setAttribute(String str, String str2) {
        str.getClass();
        EffectsColorData effectsColor = this.colorEffects;
        int i = 0;
        switch (str) {
            // Upper-cases the value and compares it in turn with RGB, CMYK, SCHEMA and SYSTEM. For
            // example, "cmyk" becomes "CMYK" and matches on the second pass. The method returns
            // whether or not a name matches, and nothing is stored.
            case "type":
                effectsColor.getClass();
                if (str2 != null) {
                    str2 = str2.toUpperCase();
                    int[] kinds = MethodKindMapper.ordinals(4);
                    int length = kinds.length;
                    while (i < length) {
                        int i2 = kinds[i];
                        String str3;
                        if (i2 != 1) {
                            if (i2 != 2) {
                                if (i2 != 3) {
                                    if (i2 != 4) {
                                        throw null;
                                    }
                                    str3 = "SYSTEM";
                                } else {
                                    str3 = "SCHEMA";
                                }
                            } else {
                                str3 = "CMYK";
                            }
                        } else {
                            str3 = "RGB";
                        }
                        if (str3.equals(str2)) {
                            return;
                        }
                        i++;
                    }
                    return;
                }
                return;
            // The three index attributes are parsed, but the results are discarded.
            case "schemeIdx":
                AbstractFutureState.parseInt(str2);
                effectsColor.getClass();
                return;
            case "systemIdx":
                AbstractFutureState.parseInt(str2);
                effectsColor.getClass();
                return;
            case "presetIdx":
                AbstractFutureState.parseInt(str2);
                effectsColor.getClass();
                return;
            default:
                return;
        }
    }

    @Override
    public final ElementType getElementType() {
        // Identifies this handler to the parser's handler stack.
        return ElementType.EffectsColor;
    }

    @Override
    public final ContentHolder2 getResult() {
        return this.colorEffects;
    }
}
