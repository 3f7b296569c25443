/*
 * Handles a shape element's children and attributes, working against the shape returned by the
 * abstract currentShape. startElement attaches a new child object to that shape, while createChild
 * builds the same kinds of child detached and returns it; both switch over the same six element
 * names. Position, caption and size children are parsed by pushing a dedicated handler onto
 * parser, giving it the new object as target, and replaying the start event. Margin, parameter-set
 * and comment children go through the inherited handleByteFlag, handleParameterSet and readChild.
 */
package unnamed;

import org.xml.sax.Attributes;

public abstract class ShapeXmlHandler extends ElementHandler2 {
    @Override
    public void startElement(String localName, Attributes attrs) {
        // getClass() makes a null element name fail with NullPointerException before the string
        // switch.
        localName.getClass();
        switch (localName) {
            case "hp:pos": {
                // Each case stores a fresh child on the current shape, then reads it back through
                // a second currentShape() call. So currentShape must keep returning the same shape
                // for the target to be the stored object.
                BaseFilter shape1 = currentShape();
                shape1.getClass();
                shape1.position = new ShapePosition();
                ShapePosition posTarget = currentShape().position;
                // The target is set before parser.startElement replays this element, so the pushed
                // handler receives the element's own attributes already knowing where to write
                // them.
                Object handler = parser.pushHandler(ElementType.ShapePosition);
                ((FloatingPositionHandler) handler).target = posTarget;
                parser.startElement(null, null, localName, attrs);
                return;
            }
            case "hp:caption": {
                BaseFilter shape2 = currentShape();
                shape2.getClass();
                shape2.caption = new ShapeCaption();
                ShapeCaption capTarget = currentShape().caption;
                Object handler = parser.pushHandler(ElementType.Caption);
                ((CaptionHandler) handler).target = capTarget;
                parser.startElement(null, null, localName, attrs);
                return;
            }
            case "hp:outMargin": {
                BaseFilter shape3 = currentShape();
                shape3.getClass();
                // The margin flag is a ByteFlagValue handed to handleByteFlag directly, instead of
                // through a pushed handler.
                shape3.outMargin = new ByteFlagValue(177, (byte) 1);
                handleByteFlag(currentShape().outMargin, localName, attrs);
                return;
            }
            case "hp:parameterset": {
                BaseFilter shape4 = currentShape();
                shape4.getClass();
                shape4.parameterSet = new ParameterSet();
                // Parameter sets and shape comments, like the margin flag, are filled by helpers
                // called with the same element name and attributes.
                handleParameterSet(currentShape().parameterSet, localName, attrs);
                return;
            }
            case "hp:sz": {
                BaseFilter shape5 = currentShape();
                shape5.getClass();
                // The size child is an EmptyNode, targeted by a SizeHandler pushed for
                // ElementType.ShapeSize in the same push, target, replay order.
                shape5.size = new EmptyNode();
                EmptyNode szTarget = currentShape().size;
                Object handler = parser.pushHandler(ElementType.ShapeSize);
                ((SizeHandler) handler).target = szTarget;
                parser.startElement(null, null, localName, attrs);
                return;
            }
            case "hp:shapeComment": {
                BaseFilter shape6 = currentShape();
                shape6.getClass();
                shape6.shapeComment = new CopyableBuffer(179);
                readChild(currentShape().shapeComment, localName, attrs);
                return;
            }
            // Element names not listed are ignored here; createChild returns null for them
            // instead.
            default:
                return;
        }
    }

    @Override
    public CopyableBase2 createChild(String localName, Attributes attrs) {
        localName.getClass();
        switch (localName) {
            case "hp:pos": {
                ShapePosition shapePosition = new ShapePosition();
                // Same push, target, replay order as in startElement, but the target is the local
                // object.
                Object handler = parser.pushHandler(ElementType.ShapePosition);
                ((FloatingPositionHandler) handler).target = shapePosition;
                parser.startElement(null, null, localName, attrs);
                return shapePosition;
            }
            case "hp:caption": {
                ShapeCaption shapeCaption = new ShapeCaption();
                Object handler = parser.pushHandler(ElementType.Caption);
                ((CaptionHandler) handler).target = shapeCaption;
                parser.startElement(null, null, localName, attrs);
                return shapeCaption;
            }
            case "hp:outMargin": {
                ByteFlagValue flag = new ByteFlagValue(177, (byte) 1);
                handleByteFlag(flag, localName, attrs);
                return flag;
            }
            case "hp:parameterset": {
                ParameterSet paramSet = new ParameterSet();
                handleParameterSet(paramSet, localName, attrs);
                return paramSet;
            }
            case "hp:sz": {
                EmptyNode sz = new EmptyNode();
                Object handler = parser.pushHandler(ElementType.ShapeSize);
                ((SizeHandler) handler).target = sz;
                parser.startElement(null, null, localName, attrs);
                return sz;
            }
            case "hp:shapeComment": {
                CopyableBuffer comment = new CopyableBuffer(179);
                readChild(comment, localName, attrs);
                return comment;
            }
            // Unknown names yield null rather than a child object.
            default:
                return null;
        }
    }

    @Override
    public void setAttribute(String localName, String value) {
        String upperVal;
        String enumName;
        localName.getClass();
        switch (localName) {
            case "id": {
                currentShape().getClass();
                return;
            }
            case "zOrder": {
                BaseFilter baseFilter = currentShape();
                StringContentParser.parseNumber(value);
                baseFilter.getClass();
                return;
            }
            case "numberingType": {
                BaseFilter f = currentShape();
                // The value is upper-cased before the loop, so "picture" matches "PICTURE". The
                // loop stops at the first name equal to it, and a null value skips matching.
                if (value != null) {
                    upperVal = value.toUpperCase();
                    int[] codes = MethodKindMapper.mapCodes(4);
                    for (int key : codes) {
                        switch (key) {
                            case 1:
                                enumName = "NONE";
                                break;
                            case 2:
                                enumName = "PICTURE";
                                break;
                            case 3:
                                enumName = "TABLE";
                                break;
                            case 4:
                                enumName = "EQUATION";
                                break;
                            default:
                                throw null;
                        }
                        if (enumName.equals(upperVal)) {
                            break;
                        }
                    }
                }
                f.getClass();
                return;
            }
            case "textWrap": {
                BaseFilter f = currentShape();
                if (value != null) {
                    upperVal = value.toUpperCase();
                    // textWrap checks six names, hence mapCodes(6); the other enumerated
                    // attributes check four.
                    int[] codes = MethodKindMapper.mapCodes(6);
                    for (int key : codes) {
                        switch (key) {
                            case 1:
                                enumName = "SQUARE";
                                break;
                            case 2:
                                enumName = "TIGHT";
                                break;
                            case 3:
                                enumName = "THROUGH";
                                break;
                            case 4:
                                enumName = "TOP_AND_BOTTOM";
                                break;
                            case 5:
                                enumName = "BEHIND_TEXT";
                                break;
                            case 6:
                                enumName = "IN_FRONT_OF_TEXT";
                                break;
                            default:
                                throw null;
                        }
                        if (enumName.equals(upperVal)) {
                            break;
                        }
                    }
                }
                f.getClass();
                return;
            }
            case "textFlow": {
                BaseFilter f = currentShape();
                if (value != null) {
                    upperVal = value.toUpperCase();
                    int[] codes = MethodKindMapper.mapCodes(4);
                    for (int key : codes) {
                        switch (key) {
                            case 1:
                                enumName = "BOTH_SIDES";
                                break;
                            case 2:
                                enumName = "LEFT_ONLY";
                                break;
                            case 3:
                                enumName = "RIGHT_ONLY";
                                break;
                            case 4:
                                enumName = "LARGEST_ONLY";
                                break;
                            default:
                                throw null;
                        }
                        if (enumName.equals(upperVal)) {
                            break;
                        }
                    }
                }
                f.getClass();
                return;
            }
            case "lock": {
                BaseFilter filter = currentShape();
                StringContentParser.parseFlag(value);
                filter.getClass();
                return;
            }
            case "dropcapstyle": {
                BaseFilter f = currentShape();
                // Unlike the other enumerated attributes, dropcapstyle compares the raw value, so
                // matching is case-sensitive: "doubleline" does not equal "DoubleLine".
                if (value != null) {
                    int[] codes = MethodKindMapper.mapCodes(4);
                    for (int key : codes) {
                        switch (key) {
                            case 1:
                                enumName = "None";
                                break;
                            case 2:
                                enumName = "DoubleLine";
                                break;
                            case 3:
                                enumName = "TripleLine";
                                break;
                            case 4:
                                enumName = "Margin";
                                break;
                            default:
                                throw null;
                        }
                        if (enumName.equals(value)) {
                            break;
                        }
                    }
                }
                f.getClass();
                return;
            }
            default:
                return;
        }
    }

    /**
     * Supplies the shape being built. startElement and setAttribute use it, while createChild
     * never calls it.
     */
    public abstract BaseFilter currentShape();
}
