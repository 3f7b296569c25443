/*
 * Handles a picture element's children while parsing, filling the PictureData held in picture. For
 * image, rectangle, line style, effects and dimension children it creates the data object, pushes
 * a matching handler on the parser, attaches the object and re-sends the start tag through the
 * parser. The inMargin and imgClip children are filled in place through handleByteFlag instead.
 * startElement stores each new object on picture, while createChild builds the same objects
 * standalone and returns them. Unlisted tags and attributes go to the base class.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class PictureHandler extends ElementHandlerBase {

    /**
     * Target of every startElement branch and the object returned by getModel and getSource; it
     * must be set before children arrive, since each startElement branch dereferences it and
     * throws NullPointerException on null.
     */
    public PictureData picture;

    public PictureHandler(byte sub_type) {
        super(sub_type);
    }

    @Override
    public final void startElement(String qName, Attributes attrs) {
        String tag = qName;
        // Throws NullPointerException for a null qName before the switch.
        tag.getClass();

        switch (tag) {
            case "hc:img": {
                PictureData data = this.picture;
                data.getClass();
                // A new ImageData replaces any earlier one, so a repeated hc:img keeps only the
                // last image.
                data.image = new ImageData();
                ImageData img = this.picture.image;
                ((ImageHandler) parser.pushHandler(ElementType.Image)).data = img;
                // The pushed handler gets its data object before the tag is re-sent, so it already
                // has a target when the element reaches the parser again.
                parser.startElement(null, null, qName, attrs);
                break;
            }
            case "hp:inMargin": {
                PictureData picture = this.picture;
                picture.getClass();
                // inMargin and imgClip share the ByteFlagValue type and differ only in constructor
                // arguments. createChild uses the same arguments and must be kept in step.
                picture.inMargin = new ByteFlagValue(181, (byte) 1);
                // No handler is pushed for this child, unlike the object-valued children;
                // handleByteFlag fills the flag from this element's tag and attributes.
                handleByteFlag(picture.inMargin, qName, attrs);
                break;
            }
            case "hp:imgClip": {
                PictureData picture = this.picture;
                picture.getClass();
                picture.imgClip = new ByteFlagValue(210, (byte) 1);
                handleByteFlag(this.picture.imgClip, tag, attrs);
                break;
            }
            case "hp:imgRect": {
                PictureData picture = this.picture;
                picture.getClass();
                picture.imgRect = new ImageRectData();
                ((ImageRectHandler) parser.pushHandler(ElementType.ImageRect)).data = picture.imgRect;
                parser.startElement(null, null, qName, attrs);
                break;
            }
            case "hp:lineShape": {
                PictureData picture = this.picture;
                picture.getClass();
                picture.lineShape = new LineStyleProperties();
                ((LineStyleHandler) parser.pushHandler(ElementType.LineShape)).lineStyle = picture.lineShape;
                parser.startElement(null, null, qName, attrs);
                break;
            }
            case "hp:effects": {
                PictureData picture = this.picture;
                picture.getClass();
                picture.effects = new StyleBundle();
                ((EffectsElementHandler) parser.pushHandler(ElementType.Effects)).effects = picture.effects;
                parser.startElement(null, null, tag, attrs);
                break;
            }
            case "hp:imgDim": {
                PictureData picture = this.picture;
                picture.getClass();
                picture.imgDim = new ImageDimData();
                ((ImageDimHandler) parser.pushHandler(ElementType.ImageDim)).data = picture.imgDim;
                parser.startElement(null, null, tag, attrs);
                break;
            }
            default:
                super.startElement(qName, attrs);
                break;
        }
    }

    /**
     * Mirrors startElement tag for tag, but the new objects are not stored on picture; the caller
     * gets them back, and for pushed handlers the object is returned after the re-sent start tag
     * has been passed to the parser.
     */
    @Override
    public final CopyableBase2 createChild(String qName, Attributes attrs) {
        String tag = qName;
        tag.getClass();

        switch (tag) {
            case "hc:img": {
                ImageData img = new ImageData();
                ((ImageHandler) parser.pushHandler(ElementType.Image)).data = img;
                parser.startElement(null, null, qName, attrs);
                return img;
            }
            case "hp:inMargin": {
                ByteFlagValue margin = new ByteFlagValue(181, (byte) 1);
                handleByteFlag(margin, tag, attrs);
                return margin;
            }
            case "hp:imgClip": {
                ByteFlagValue clip = new ByteFlagValue(210, (byte) 1);
                handleByteFlag(clip, tag, attrs);
                return clip;
            }
            case "hp:imgRect": {
                ImageRectData rect = new ImageRectData();
                ((ImageRectHandler) parser.pushHandler(ElementType.ImageRect)).data = rect;
                parser.startElement(null, null, qName, attrs);
                return rect;
            }
            case "hp:lineShape": {
                LineStyleProperties lineStyle = new LineStyleProperties();
                ((LineStyleHandler) parser.pushHandler(ElementType.LineShape)).lineStyle = lineStyle;
                parser.startElement(null, null, qName, attrs);
                return lineStyle;
            }
            case "hp:effects": {
                StyleBundle effectsBundle = new StyleBundle();
                ((EffectsElementHandler) parser.pushHandler(ElementType.Effects)).effects = effectsBundle;
                parser.startElement(null, null, qName, attrs);
                return effectsBundle;
            }
            case "hp:imgDim": {
                ImageDimData imgDim = new ImageDimData();
                ((ImageDimHandler) parser.pushHandler(ElementType.ImageDim)).data = imgDim;
                parser.startElement(null, null, qName, attrs);
                return imgDim;
            }
            default:
                return super.createChild(qName, attrs);
        }
    }

    /**
     * Handles the element's attributes; the "reverse" value is checked but not kept.
     */
    @Override
    public final void setAttribute(String key, String value) {
        // Throws NullPointerException on a null key before any comparison.
        key.getClass();
        if (key.equals("reverse")) {
            PictureData data = this.picture;
            ArgChecks.check(value);
            data.getClass();
        } else {
            super.setAttribute(key, value);
        }
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.Pic;
    }

    /**
     * getModel and getSource expose the same picture object, so PictureData serves as both
     * ShapeReference and BaseFilter.
     */
    @Override
    public final ShapeReference getModel() {
        return picture;
    }

    @Override
    public final BaseFilter getSource() {
        return picture;
    }
}
