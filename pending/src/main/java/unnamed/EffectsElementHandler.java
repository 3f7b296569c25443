package unnamed;

import org.xml.sax.Attributes;

public final class EffectsElementHandler extends ElementHandler2 {
    public StyleBundle effects;

    @Override
    public void startElement(String qName, Attributes attributes) {
        switch (qName) {
            case "hp:shadow":
                effects.shadow = new ShadowEffect();
                ShadowEffect shadow = effects.shadow;
                ((EffectsShadowTarget) contentHandler.getHandler(ElementType.EffectsShadow)).effect = shadow;
                contentHandler.startElement(null, null, qName, attributes);
                break;
            case "hp:glow":
                effects.glow = new GlowEffect();
                GlowEffect glow = effects.glow;
                ((EffectsGlowTarget) contentHandler.getHandler(ElementType.EffectsGlow)).effect = glow;
                contentHandler.startElement(null, null, qName, attributes);
                break;
            case "hp:softEdge":
                effects.softEdge = new SoftEdgeEffect();
                SoftEdgeEffect softEdge = effects.softEdge;
                ((EffectsSoftEdgeTarget) contentHandler.getHandler(ElementType.EffectsSoftEdge)).effect = softEdge;
                contentHandler.startElement(null, null, qName, attributes);
                break;
            case "hp:reflection":
                effects.reflection = new ReflectionEffect();
                ReflectionEffect reflection = effects.reflection;
                ((EffectsReflectionTarget) contentHandler.getHandler(ElementType.EffectsReflection)).effect = reflection;
                contentHandler.startElement(null, null, qName, attributes);
                break;
        }
    }

    @Override
    public ElementModel createChild(String qName, Attributes attributes) {
        switch (qName) {
            case "hp:shadow":
                ShadowEffect shadow = new ShadowEffect();
                ((EffectsShadowTarget) contentHandler.getHandler(ElementType.EffectsShadow)).effect = shadow;
                contentHandler.startElement(null, null, qName, attributes);
                return shadow;
            case "hp:glow":
                GlowEffect glow = new GlowEffect();
                ((EffectsGlowTarget) contentHandler.getHandler(ElementType.EffectsGlow)).effect = glow;
                contentHandler.startElement(null, null, qName, attributes);
                return glow;
            case "hp:softEdge":
                SoftEdgeEffect softEdge = new SoftEdgeEffect();
                ((EffectsSoftEdgeTarget) contentHandler.getHandler(ElementType.EffectsSoftEdge)).effect = softEdge;
                contentHandler.startElement(null, null, qName, attributes);
                return softEdge;
            case "hp:reflection":
                ReflectionEffect reflection = new ReflectionEffect();
                ((EffectsReflectionTarget) contentHandler.getHandler(ElementType.EffectsReflection)).effect = reflection;
                contentHandler.startElement(null, null, qName, attributes);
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
