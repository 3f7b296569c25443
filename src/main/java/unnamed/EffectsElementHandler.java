/*
 * SAX handler for the hp effects element. For each child tag (shadow, glow, soft edge or
 * reflection) it creates the matching effect object and pushes a dedicated handler for that
 * element type onto the parser. It then points that handler at the new object and replays the
 * start tag so the pushed handler processes it. startElement stores the new object on the
 * StyleBundle in effects, while createChild returns it without storing it. getResult hands back
 * the bundle. Tags other than these four are ignored by startElement and give null from
 * createChild.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class EffectsElementHandler extends ElementHandler2 {
    /**
     * Must be set before startElement runs, because every handled case writes into it.
     */
    public StyleBundle effects;

    @Override
    public void startElement(String qName, Attributes attributes) {
        switch (qName) {
            case "hp:shadow":
                // Each effect lands in a fixed bundle field: shadow in fillStyle, glow in
                // strokeStyle, soft edge in shadowStyle and reflection in glowStyle.
                effects.fillStyle = new ShadowEffect();
                ShadowEffect shadow = effects.fillStyle;
                ((EffectsShadowTarget) parser.pushHandler(ElementType.EffectsShadow)).effect = shadow;
                // Replaying the same tag and attributes lets the just-pushed handler read its own
                // start element; the namespace URI and local name are passed as null.
                parser.startElement(null, null, qName, attributes);
                break;
            case "hp:glow":
                effects.strokeStyle = new CloneableNode();
                CloneableNode glow = effects.strokeStyle;
                ((EffectsGlowTarget) parser.pushHandler(ElementType.EffectsGlow)).effect = glow;
                parser.startElement(null, null, qName, attributes);
                break;
            case "hp:softEdge":
                effects.shadowStyle = new SoftEdgeEffect();
                SoftEdgeEffect softEdge = effects.shadowStyle;
                ((EffectsSoftEdgeTarget) parser.pushHandler(ElementType.EffectsSoftEdge)).effect = softEdge;
                parser.startElement(null, null, qName, attributes);
                break;
            case "hp:reflection":
                effects.glowStyle = new ReflectionEffect();
                ReflectionEffect reflection = effects.glowStyle;
                ((EffectsReflectionTarget) parser.pushHandler(ElementType.EffectsReflection)).effect = reflection;
                parser.startElement(null, null, qName, attributes);
                break;
        }
    }

    @Override
    public CopyableBase2 createChild(String qName, Attributes attributes) {
        switch (qName) {
            case "hp:shadow":
                ShadowEffect shadow = new ShadowEffect();
                ((EffectsShadowTarget) parser.pushHandler(ElementType.EffectsShadow)).effect = shadow;
                parser.startElement(null, null, qName, attributes);
                return shadow;
            case "hp:glow":
                CloneableNode glow = new CloneableNode();
                ((EffectsGlowTarget) parser.pushHandler(ElementType.EffectsGlow)).effect = glow;
                parser.startElement(null, null, qName, attributes);
                return glow;
            case "hp:softEdge":
                SoftEdgeEffect softEdge = new SoftEdgeEffect();
                ((EffectsSoftEdgeTarget) parser.pushHandler(ElementType.EffectsSoftEdge)).effect = softEdge;
                parser.startElement(null, null, qName, attributes);
                return softEdge;
            case "hp:reflection":
                ReflectionEffect reflection = new ReflectionEffect();
                ((EffectsReflectionTarget) parser.pushHandler(ElementType.EffectsReflection)).effect = reflection;
                parser.startElement(null, null, qName, attributes);
                return reflection;
            default:
                return null;
        }
    }

    @Override
    public ElementType getElementType() {
        return ElementType.Effects;
    }

    @Override
    public ContentHolder2 getResult() {
        return effects;
    }
}
