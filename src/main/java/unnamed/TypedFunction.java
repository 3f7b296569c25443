/*
 * Implements a family of typed value functions selected by a type code. The constructor declares
 * each code's argument list, and evaluate reads the arguments, checks the value's runtime type and
 * converts it to the declared result, calling PermissionChecker helpers on a mismatch. Codes 0 to
 * 5, 14 and unlisted codes read a required value with readValue; codes 6 to 13 treat the first
 * argument as a fallback and read an optional value; code 15 looks a name up in the caller's
 * stored values. Because type is fixed at construction, the argument list, evaluation branch and
 * return type stay paired for the object's life.
 */
package unnamed;

import kotlin.Result.Failure;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class TypedFunction extends FunctionBase {
	/**
	 * Argument descriptors are built once per instance in the constructor, and getArgumentTypes
	 * returns this same list.
	 */
	public final List parameters;
	/**
	 * Selects the branch in the constructor, evaluate, getReturnType, isPure and isNullable; a
	 * code a switch does not list falls to its default.
	 */
	public final byte type;

	/**
	 * Codes 6 to 13 put one argument of their fallback type in front of a shared tail made of a
	 * DICT argument and a STRING argument flagged true. Code 15 takes a single STRING, and every
	 * other code, 0 included, gets only the DICT and flagged STRING pair.
	 */
	public TypedFunction(byte type) {
		super();
		this.type = type;

		switch (type) {
			case 1:
				parameters = CollectionUtils2.listOf(new FunctionArgument[]{
						new FunctionArgument(PdfValueType.DICT),
						new FunctionArgument(PdfValueType.STRING, true)
				});
				break;
			case 2:
				parameters = CollectionUtils2.listOf(new FunctionArgument[]{
						new FunctionArgument(PdfValueType.DICT),
						new FunctionArgument(PdfValueType.STRING, true)
				});
				break;
			case 3:
				parameters = CollectionUtils2.listOf(new FunctionArgument[]{
						new FunctionArgument(PdfValueType.DICT),
						new FunctionArgument(PdfValueType.STRING, true)
				});
				break;
			case 4:
				parameters = CollectionUtils2.listOf(new FunctionArgument[]{
						new FunctionArgument(PdfValueType.DICT),
						new FunctionArgument(PdfValueType.STRING, true)
				});
				break;
			case 5:
				parameters = CollectionUtils2.listOf(new FunctionArgument[]{
						new FunctionArgument(PdfValueType.DICT),
						new FunctionArgument(PdfValueType.STRING, true)
				});
				break;
			case 6:
				parameters = CollectionUtils2.listOf(new FunctionArgument[]{
						new FunctionArgument(PdfValueType.BOOLEAN),
						new FunctionArgument(PdfValueType.DICT),
						new FunctionArgument(PdfValueType.STRING, true)
				});
				break;
			case 7:
				parameters = CollectionUtils2.listOf(new FunctionArgument[]{
						new FunctionArgument(PdfValueType.COLOR),
						new FunctionArgument(PdfValueType.DICT),
						new FunctionArgument(PdfValueType.STRING, true)
				});
				break;
			// Code 8 declares its first argument as STRING because evaluate parses that string as
			// the fallback color.
			case 8:
				parameters = CollectionUtils2.listOf(new FunctionArgument[]{
						new FunctionArgument(PdfValueType.STRING),
						new FunctionArgument(PdfValueType.DICT),
						new FunctionArgument(PdfValueType.STRING, true)
				});
				break;
			case 9:
				parameters = CollectionUtils2.listOf(new FunctionArgument[]{
						new FunctionArgument(PdfValueType.INTEGER),
						new FunctionArgument(PdfValueType.DICT),
						new FunctionArgument(PdfValueType.STRING, true)
				});
				break;
			case 10:
				parameters = CollectionUtils2.listOf(new FunctionArgument[]{
						new FunctionArgument(PdfValueType.NUMBER),
						new FunctionArgument(PdfValueType.DICT),
						new FunctionArgument(PdfValueType.STRING, true)
				});
				break;
			case 11:
				parameters = CollectionUtils2.listOf(new FunctionArgument[]{
						new FunctionArgument(PdfValueType.STRING),
						new FunctionArgument(PdfValueType.DICT),
						new FunctionArgument(PdfValueType.STRING, true)
				});
				break;
			// Code 12 declares STRING first because evaluate normalizes that string into a
			// fallback URL.
			case 12:
				parameters = CollectionUtils2.listOf(new FunctionArgument[]{
						new FunctionArgument(PdfValueType.STRING),
						new FunctionArgument(PdfValueType.DICT),
						new FunctionArgument(PdfValueType.STRING, true)
				});
				break;
			case 13:
				parameters = CollectionUtils2.listOf(new FunctionArgument[]{
						new FunctionArgument(PdfValueType.URL),
						new FunctionArgument(PdfValueType.DICT),
						new FunctionArgument(PdfValueType.STRING, true)
				});
				break;
			case 14:
				parameters = CollectionUtils2.listOf(new FunctionArgument[]{
						new FunctionArgument(PdfValueType.DICT),
						new FunctionArgument(PdfValueType.STRING, true)
				});
				break;
			case 15:
				// The single STRING is the name that evaluate looks up in the stored values.
				parameters = CollectionUtils2.listOf(new FunctionArgument(PdfValueType.STRING));
				break;
			case 16:
				parameters = CollectionUtils2.listOf(new FunctionArgument[]{
						new FunctionArgument(PdfValueType.DICT),
						new FunctionArgument(PdfValueType.STRING, true)
				});
				break;
			// Code 0 has no case of its own and ends up here.
			default:
				parameters = CollectionUtils2.listOf(new FunctionArgument[]{
						new FunctionArgument(PdfValueType.DICT),
						new FunctionArgument(PdfValueType.STRING, true)
				});
				break;
		}
	}

	/**
	 * Every failing path calls a helper and then throw null, which ends the branch with a
	 * NullPointerException if the helper returns. Required values come through readValue with this
	 * function's name and isNullable, which is false for every code.
	 */
	@Override
	public final Object evaluate(final AppComponentHolder convert, final EvaluationState evaluationState, final List list) {
		byte type = this.type;
		switch (type) {
			// Only a JSONArray is accepted; any other value, null included, reaches the
			// type-mismatch helper with ARRAY.
			case 0: {
				Object value = PermissionChecker.readValue(list, getName(), isNullable());
				JSONArray array = value instanceof JSONArray ? (JSONArray) value : null;
				if (array == null) {
					PermissionChecker.throwTypeMismatch(getName(), list, PdfValueType.ARRAY, value, isNullable());
					throw null;
				}
				return array;
			}
			case 1: {
				Object value = PermissionChecker.readValue(list, getName(), isNullable());
				Boolean bool = value instanceof Boolean ? (Boolean) value : null;
				if (bool == null) {
					PermissionChecker.throwTypeMismatch(getName(), list, PdfValueType.BOOLEAN, value, isNullable());
					throw null;
				}
				return bool;
			}
			// Only a string is accepted and parsed into a ColorFormat. A parse exception is
			// captured as a Result Failure rather than thrown, and errorOf then turns it into the
			// #AARRGGBB format error.
			case 2: {
				Object value = PermissionChecker.readValue(list, getName(), isNullable());
				if (!(value instanceof String)) {
					PermissionChecker.throwTypeMismatch(getName(), list, PdfValueType.COLOR, value, isNullable());
					throw null;
				}

				Object color;
				try {
					color = new ColorFormat(AppHelpers.parseColor((String) value));
				} catch (Throwable e) {
					color = new Failure(e);
				}
				if (FailureChecker.errorOf(color) != null) {
					PermissionChecker.throwError(getName(), list, "Unable to convert value to Color, expected format #AARRGGBB.");
					throw null;
				}

				// On success color holds the ColorFormat, never a Failure.
				return color;
			}
			case 3: {
				Object value = PermissionChecker.readValue(list, getName(), isNullable());
				JSONObject object = value instanceof JSONObject ? (JSONObject) value : null;
				if (object == null) {
					PermissionChecker.throwTypeMismatch(getName(), list, PdfValueType.DICT, value, isNullable());
					throw null;
				}
				return object;
			}
			// The result is always a long. An Integer is widened, so 7 becomes 7L, and a Long is
			// returned as it is. A BigInteger is reported as an overflow, a BigDecimal as not
			// convertible, and any other value that is not a Double as a type mismatch.
			case 4: {
				Object value = PermissionChecker.readValue(list, getName(), isNullable());
				if (value instanceof Integer) {
					return (long) ((Number) value).intValue();
				} else if (value instanceof Long) {
					return ((Number) value).longValue();
				} else if (value instanceof BigInteger) {
					PermissionChecker.throwValueError(getName(), list, "Integer overflow.", isNullable());
					throw null;
				} else if (value instanceof BigDecimal) {
					PermissionChecker.throwValueError(getName(), list, "Cannot convert value to integer.", isNullable());
					throw null;
				} else if (!(value instanceof Double)) {
					PermissionChecker.throwTypeMismatch(getName(), list, PdfValueType.INTEGER, value, isNullable());
					throw null;
				} else if (((Number) value).doubleValue() >= -9.223372036854776E18 && ((Number) value).doubleValue() <= 9.223372036854776E18) {
					long rounded = DescriptorKind.roundToLong(((Number) value).doubleValue());
					if (((Number) value).doubleValue() - (double) rounded != 0.0D) {
						PermissionChecker.throwValueError(getName(), list, "Cannot convert value to integer.", isNullable());
						throw null;
					}

					return rounded;
				} else {
					PermissionChecker.throwValueError(getName(), list, "Integer overflow.", isNullable());
					throw null;
				}
			}
			// Any Number is accepted and widened to double, so an Integer 3 returns 3.0.
			case 5: {
				Object value = PermissionChecker.readValue(list, getName(), isNullable());
				Number number = value instanceof Number ? (Number) value : null;
				if (number == null) {
					PermissionChecker.throwTypeMismatch(getName(), list, PdfValueType.NUMBER, value, isNullable());
					throw null;
				}
				return number.doubleValue();
			}
			// Codes 6 to 13 read the optional value with the first argument as the fallback and
			// false as the flag. A value of the wrong type returns the fallback rather than an
			// error; here, any non-Boolean value yields the fallback Boolean.
			case 6: {
				Boolean fallback = (Boolean) list.get(0);
				Object value = PermissionChecker.readOptionalValue(list, fallback, false);
				Boolean result = value instanceof Boolean ? (Boolean) value : null;
				return result != null ? result : fallback;
			}
			// A non-string value, or text that parseOrNull cannot read, returns baseColor
			// unchanged.
			case 7: {
				ColorFormat baseColor = (ColorFormat) list.get(0);
				Object value = PermissionChecker.readOptionalValue(list, baseColor, false);
				String text = value instanceof String ? (String) value : null;
				ColorFormat parsed = ColorFormat.parseOrNull(text);
				if (parsed == null) {
					return baseColor;
				} else {
					return parsed;
				}
			}
			// The fallback is a string, so it must parse as well; the color error is raised only
			// when both the value and the fallback fail. getClass rejects a null first argument
			// before the cast.
			case 8: {
				Object colorStr = list.get(0);
				colorStr.getClass();
				String fallback = (String) colorStr;
				Object value = PermissionChecker.readOptionalValue(list, fallback, false);
				ColorFormat color = ColorFormat.parseOrNull(value instanceof String ? (String) value : null);
				if (color == null) {
					color = ColorFormat.parseOrNull(fallback);
					if (color == null) {
						PermissionChecker.throwError(getName(), list, "Unable to convert value to Color, expected format #AARRGGBB.");
						throw null;
					}
				}
				return color;
			}
			// Only an Integer or a Long replaces the fallback, and an Integer 9 yields 9L. A
			// Double such as 5.0, or any other type, keeps the fallback, whereas code 4 converts
			// or rejects doubles.
			case 9: {
				Long fallback = (Long) list.get(0);
				long result = fallback;
				Object value = PermissionChecker.readOptionalValue(list, fallback, false);
				if (value instanceof Integer) {
					result = ((Number) value).intValue();
				} else if (value instanceof Long) {
					result = ((Number) value).longValue();
				}
				return result;
			}
			// Any Number replaces the fallback after it is widened to double.
			case 10: {
				Double fallback = (Double) list.get(0);
				Object value = PermissionChecker.readOptionalValue(list, fallback, false);
				Number number = value instanceof Number ? (Number) value : null;
				if (number == null) {
					return fallback;
				} else {
					return number.doubleValue();
				}
			}
			// Returns the value when it is a String; otherwise it returns the first argument as it
			// stands, without a cast or null check.
			case 11: {
				Object fallback = list.get(0);
				Object value = PermissionChecker.readOptionalValue(list, fallback, false);
				String text = null;
				if (value instanceof String) {
					text = (String) value;
				}
				if (text == null) {
					return fallback;
				} else {
					return text;
				}
			}
			// The value is normalized first. If that gives null, the fallback string is
			// normalized, and if both fail the Url error is raised. Each success is wrapped in a
			// NamedKey.
			case 12: {
				String str = (String) list.get(0);
				str.getClass();
				Object value = PermissionChecker.readOptionalValue(list, str, false);
				String url = DebugLog.normalizeUrl(value instanceof String ? (String) value : null);
				if (url != null) {
					return new NamedKey(url);
				}
				url = DebugLog.normalizeUrl(str);
				if (url == null) {
					PermissionChecker.throwError(getName(), list, "Unable to convert value to Url.");
					throw null;
				}
				return new NamedKey(url);
			}
			// The fallback is already a NamedKey, and it is returned unless the value is a string
			// that normalizes to a non-null URL.
			case 13: {
				NamedKey fallback = (NamedKey) list.get(0);
				Object value = PermissionChecker.readOptionalValue(list, fallback, false);
				String text = value instanceof String ? (String) value : null;
				if (text != null) {
					String url = DebugLog.normalizeUrl(text);
					if (url != null) {
						fallback = new NamedKey(url);
					}
				}
				return fallback;
			}
			// A String is required and returned unchanged.
			case 14: {
				Object value = PermissionChecker.readValue(list, getName(), isNullable());
				String text = value instanceof String ? (String) value : null;
				if (text == null) {
					PermissionChecker.throwTypeMismatch(getName(), list, PdfValueType.STRING, value, isNullable());
					throw null;
				}
				return text;
			}
			// Reads from the caller's state, not the arguments: convert.secondary must be a
			// StoredValueProvider, and a null result raises Missing value through a different
			// error helper.
			case 15: {
				String name = (String) list.get(0);
				name.getClass();
				Object stored = ((StoredValueProvider) convert.secondary).getStoredValue(name);
				if (stored != null) {
					return stored;
				} else {
					DocumentSvgConverter.throwFunctionError(getName(), list, "Missing value.", null);
					throw null;
				}
			}
			// Unlisted codes, 16 among them, need a string that normalizes to a URL. A non-string
			// value and a string that fails to normalize both end in the same URL type mismatch.
			default: {
				Object value = PermissionChecker.readValue(list, getName(), isNullable());
				String text = value instanceof String ? (String) value : null;
				if (text != null) {
					String url = DebugLog.normalizeUrl(text);
					if (url != null) {
						return new NamedKey(url);
					}
				}
				PermissionChecker.throwTypeMismatch(getName(), list, PdfValueType.URL, value, isNullable());
				throw null;
			}
		}
	}

	/**
	 * Returns the list built in the constructor directly, so every call gets the same instance.
	 */
	@Override
	public final List getArgumentTypes() {
		byte type = this.type;
		return this.parameters;
	}

	/**
	 * Maps each code to the type its evaluate branch produces; codes without a case here, 15
	 * included, report URL.
	 */
	@Override
	public PdfValueType getReturnType() {
		byte type = this.type;
		PdfValueType integerType = PdfValueType.INTEGER;
		PdfValueType colorType = PdfValueType.COLOR;
		PdfValueType urlType = PdfValueType.URL;

		switch (type) {
			case 0:
				return PdfValueType.ARRAY;
			case 1:
				return PdfValueType.BOOLEAN;
			case 2:
				return colorType;
			case 3:
				return PdfValueType.DICT;
			case 4:
				return integerType;
			case 5:
				return PdfValueType.NUMBER;
			case 6:
				return PdfValueType.BOOLEAN;
			case 7:
				return colorType;
			case 8:
				return colorType;
			case 9:
				return integerType;
			case 10:
				return PdfValueType.NUMBER;
			case 11:
				return PdfValueType.STRING;
			case 12:
				return urlType;
			case 13:
				return urlType;
			case 14:
				return PdfValueType.STRING;
			default:
				return urlType;
		}
	}

	/**
	 * Every listed case and the default return false, so no code is reported as pure.
	 */
	@Override
	public final boolean isPure() {
		byte type = this.type;
		switch (type) {
			case 6:
				return false;
            case 8:
                return false;
            case 1:
                return false;
            case 13:
                return false;
            case 14:
                return false;
            case 15:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return false;
            case 5:
                return false;
            case 7:
                return false;
            case 9:
                return false;
            case 10:
                return false;
            case 11:
                return false;
            case 12:
                return false;
            default:
                return false;
        }
    }

    /**
     * Returns false for every code; evaluate passes this value to readValue and to the error
     * helpers.
     */
    public boolean isNullable() {
        byte type = this.type;
        switch (type) {
            case 6:
                return false;
            case 8:
                return false;
            case 1:
                return false;
            case 13:
                return false;
            case 14:
                return false;
            case 15:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return false;
            case 5:
                return false;
            default:
                return false;
        }
    }
}
