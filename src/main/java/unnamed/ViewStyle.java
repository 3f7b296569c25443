/*
 * Bundle of 43 style properties for a view, each held in a final JsonValue field, that serializes
 * itself through a registry-provided serializer. A static block runs nine
 * ContextUtils.ensureDefault calls once when the class loads, before any instance exists. The
 * constructor only stores its arguments, and toJson hands the whole object to the serializer with
 * the shared AppConfig.context.
 */
package unnamed;

import org.json.JSONObject;

public final class ViewStyle implements JsonSerializable, JsonConvertible {
  public final JsonValue alpha;
  public final JsonValue animationDuration;
  public final JsonValue borderWidth;
  public final JsonValue cornerRadius;
  public final JsonValue direction;
  public final JsonValue endColor;
  public final JsonValue fontSize;
  public final JsonValue fontWeight;
  public final JsonValue height;
  public final JsonValue margin;
  public final JsonValue padding;
  public final JsonValue opacity;
  public final JsonValue shadowRadius;
  public final JsonValue startColor;
  public final JsonValue strokeColor;
  public final JsonValue textColor;
  public final JsonValue visibility;
  public final JsonValue width;
  public final JsonValue x;
  public final JsonValue y;
  public final JsonValue zIndex;
  public final JsonValue rotation;
  public final JsonValue scale;
  public final JsonValue translationX;
  public final JsonValue translationY;
  public final JsonValue weight;
  public final JsonValue letterSpacing;
  public final JsonValue lineHeight;
  public final JsonValue maxLines;
  public final JsonValue ellipsize;
  public final JsonValue alignment;
  public final JsonValue hint;
  public final JsonValue inputType;
  public final JsonValue selectable;
  public final JsonValue italic;
  public final JsonValue underline;
  public final JsonValue strikethrough;
  public final JsonValue truncate;
  public final JsonValue placeholder;
  public final JsonValue format;
  public final JsonValue tint;
  public final JsonValue ratio;
  public final JsonValue clipping;

  static {
    // These run once, on first use of ViewStyle, so all nine calls finish before any constructor
    // or toJson call.
    ContextUtils.ensureDefault(1.0);
    ContextUtils.ensureDefault(Alignment.START);
    ContextUtils.ensureDefault(0L);
    ContextUtils.ensureDefault(8L);
    ContextUtils.ensureDefault(Orientation.HORIZONTAL);
    ContextUtils.ensureDefault(Boolean.FALSE);
    ContextUtils.ensureDefault(PageMode.DEFAULT);
    ContextUtils.ensureDefault(Decoration.NONE);
    ContextUtils.ensureDefault(Visibility.VISIBLE);
  }

  /**
   * Every parameter has the same type, so callers must pass values in exactly this order; a
   * swapped pair still compiles and lands in the wrong property. No argument is checked, so a null
   * is stored as given.
   */
  public ViewStyle(
      JsonValue alpha,
      JsonValue animationDuration,
      JsonValue borderWidth,
      JsonValue cornerRadius,
      JsonValue direction,
      JsonValue endColor,
      JsonValue fontSize,
      JsonValue fontWeight,
      JsonValue height,
      JsonValue margin,
      JsonValue padding,
      JsonValue opacity,
      JsonValue shadowRadius,
      JsonValue startColor,
      JsonValue strokeColor,
      JsonValue textColor,
      JsonValue visibility,
      JsonValue width,
      JsonValue x,
      JsonValue y,
      JsonValue zIndex,
      JsonValue rotation,
      JsonValue scale,
      JsonValue translationX,
      JsonValue translationY,
      JsonValue weight,
      JsonValue letterSpacing,
      JsonValue lineHeight,
      JsonValue maxLines,
      JsonValue ellipsize,
      JsonValue alignment,
      JsonValue hint,
      JsonValue inputType,
      JsonValue selectable,
      JsonValue italic,
      JsonValue underline,
      JsonValue strikethrough,
      JsonValue truncate,
      JsonValue placeholder,
      JsonValue format,
      JsonValue tint,
      JsonValue ratio,
      JsonValue clipping) {
    this.alpha = alpha;
    this.animationDuration = animationDuration;
    this.borderWidth = borderWidth;
    this.cornerRadius = cornerRadius;
    this.direction = direction;
    this.endColor = endColor;
    this.fontSize = fontSize;
    this.fontWeight = fontWeight;
    this.height = height;
    this.margin = margin;
    this.padding = padding;
    this.opacity = opacity;
    this.shadowRadius = shadowRadius;
    this.startColor = startColor;
    this.strokeColor = strokeColor;
    this.textColor = textColor;
    this.visibility = visibility;
    this.width = width;
    this.x = x;
    this.y = y;
    this.zIndex = zIndex;
    this.rotation = rotation;
    this.scale = scale;
    this.translationX = translationX;
    this.translationY = translationY;
    this.weight = weight;
    this.letterSpacing = letterSpacing;
    this.lineHeight = lineHeight;
    this.maxLines = maxLines;
    this.ellipsize = ellipsize;
    this.alignment = alignment;
    this.hint = hint;
    this.inputType = inputType;
    this.selectable = selectable;
    this.italic = italic;
    this.underline = underline;
    this.strikethrough = strikethrough;
    this.truncate = truncate;
    this.placeholder = placeholder;
    this.format = format;
    this.tint = tint;
    this.ratio = ratio;
    this.clipping = clipping;
  }

  /**
   * Returns the JSON representation of this object.
   */
  @Override
  public final JSONObject toJson() {
    // The serializer is fetched through getValue on every call rather than kept in a field here,
    // and receives AppConfig.context along with this style.
    return ((JsonParser2) AppConfig.registry.viewStyleSerializer.getValue()).serialize(AppConfig.context, this);
  }
}
