/*
 * Base for action results whose payload is a key plus a typed value, giving type-aware equality, a
 * cached hash and JSON output. getPayload picks the data field by testing the runtime subtype;
 * matches compares that payload with another result's, and computeHash adds a class identity hash
 * to a payload hash, caching both. Eight subtypes are recognised: scroll, long press, swipe, tap,
 * double tap, drag, fling and hover. Any other subclass is logged through
 * ErrorLogger3.logUnexpected and treated as not matching, hashing to 0 or having no payload.
 * toJson hands serialization to the configured encoder.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import org.json.JSONObject;

public abstract class ResultBase implements JsonSerializable {

    /**
     * Null until computeHash first succeeds; then holds the combined hash so later calls skip the
     * reflection lookups. The unknown-subtype path returns 0 without filling it.
     */
    public Integer cachedHash;

    /**
     * Compares this result's payload with other's payload by key and then by value. The class of
     * other itself is not checked, only that its payload has the class this subtype carries; a
     * payload of another class gives false, as does a null other.
     */
    public final boolean matches(ResultBase other, ActionResolver thisContext, ActionResolver otherContext) {
        if (other == null) {
            return false;
        }

        boolean isScrollState = this instanceof ActionScroll;
        if (isScrollState) {
            ActionScroll thisAsScroll = (ActionScroll) this;

            Object otherPayload = other.getPayload();
            // The instanceof test turns a payload of another class, or a null payload, into null,
            // so the following null check covers both cases.
            if (!(otherPayload instanceof NameValuePair)) {
                otherPayload = null;
            }
            NameValuePair otherPair = (NameValuePair) otherPayload;

            if (otherPair == null) {
                return false;
            }

            NameValuePair thisPair = thisAsScroll.data;
            String thisKey = thisPair.key;

            String otherKey = otherPair.key;
            // thisKey.equals throws NullPointerException if this payload's key is null, while a
            // null otherKey just gives false.
            boolean keysMatch = thisKey.equals(otherKey);

            if (!keysMatch) {
                return false;
            }

            String thisValue = thisPair.value;
            String otherValue = otherPair.value;

            // String values go to CharUtils.sameValue; the primitive branches below compare with
            // == and the Object branches with equals.
            return CharUtils.sameValue(thisValue, otherValue);
        }

        if (this instanceof ActionLongPress) {
            ActionLongPress thisAsLongPress = (ActionLongPress) this;

            Object otherPayload = other.getPayload();
            if (!(otherPayload instanceof LongPressData)) {
                otherPayload = null;
            }
            LongPressData otherData = (LongPressData) otherPayload;

            if (otherData == null) {
                return false;
            }

            LongPressData thisData = thisAsLongPress.data;
            CharSequence thisKey = thisData.key;

            CharSequence otherKey = otherData.key;
            boolean keysEqual = thisKey.equals(otherKey);
            if (!keysEqual) {
                return false;
            }

            double thisVal = thisData.value;
            double otherVal = otherData.value;
            // Doubles compare with ==, so two NaN values never match while 0.0 and -0.0 do.
            return thisVal == otherVal;
        }

        if (this instanceof ActionSwipe) {
            ActionSwipe thisAsSwipe = (ActionSwipe) this;

            Object otherPayload = other.getPayload();
            if (!(otherPayload instanceof ResultSource)) {
                otherPayload = null;
            }
            ResultSource otherData = (ResultSource) otherPayload;

            if (otherData == null) {
                return false;
            }

            ResultSource thisData = thisAsSwipe.source;
            String thisKey = thisData.key;

            String otherKey = otherData.key;
            boolean keysEqual = thisKey.equals(otherKey);
            if (!keysEqual) {
                return false;
            }

            long thisVal = thisData.value;
            long otherVal = otherData.value;
            return thisVal == otherVal;
        }

        if (this instanceof ActionTap) {
            ActionTap thisAsTap = (ActionTap) this;

            Object otherPayload = other.getPayload();
            if (!(otherPayload instanceof TapData)) {
                otherPayload = null;
            }
            TapData otherData = (TapData) otherPayload;

            if (otherData == null) {
                return false;
            }

            TapData thisData = thisAsTap.data;
            String thisKey = thisData.key;

            String otherKey = otherData.key;
            boolean keysEqual = thisKey.equals(otherKey);
            if (!keysEqual) {
                return false;
            }

            boolean thisVal = thisData.value;
            boolean otherVal = otherData.value;
            return thisVal == otherVal;
        }

        if (this instanceof ActionDoubleTap) {
            ActionDoubleTap thisAsDt = (ActionDoubleTap) this;

            Object otherPayload = other.getPayload();
            if (!(otherPayload instanceof NamedValue)) {
                otherPayload = null;
            }
            NamedValue otherData = (NamedValue) otherPayload;

            if (otherData == null) {
                return false;
            }

            NamedValue thisData = thisAsDt.data;
            String thisKey = thisData.key;

            String otherKey = otherData.key;
            boolean keysEqual = thisKey.equals(otherKey);
            if (!keysEqual) {
                return false;
            }

            int thisVal = thisData.value;
            int otherVal = otherData.value;
            return thisVal == otherVal;
        }

        if (this instanceof ActionDrag) {
            ActionDrag thisAsDrag = (ActionDrag) this;

            Object otherPayload = other.getPayload();
            if (!(otherPayload instanceof DragData)) {
                otherPayload = null;
            }
            DragData otherData = (DragData) otherPayload;

            if (otherData == null) {
                return false;
            }

            DragData thisData = thisAsDrag.data;
            String thisKey = thisData.key;

            String otherKey = otherData.key;
            boolean keysEqual = thisKey.equals(otherKey);
            if (!keysEqual) {
                return false;
            }

            Object thisVal = thisData.value;
            Object otherVal = otherData.value;
            // equals is called on this payload's value, so a null value here throws
            // NullPointerException; a null other value gives false under the equals contract.
            return thisVal.equals(otherVal);
        }

        if (this instanceof ActionFling) {
            ActionFling thisAsFling = (ActionFling) this;

            Object otherPayload = other.getPayload();
            if (!(otherPayload instanceof FlingData)) {
                otherPayload = null;
            }
            FlingData otherData = (FlingData) otherPayload;

            if (otherData == null) {
                return false;
            }

            FlingData thisData = thisAsFling.data;
            String thisKey = thisData.key;

            String otherKey = otherData.key;
            boolean keysEqual = thisKey.equals(otherKey);
            if (!keysEqual) {
                return false;
            }

            Object thisVal = thisData.value;
            Object otherVal = otherData.value;
            return thisVal.equals(otherVal);
        }

        if (this instanceof ActionHover) {
            ActionHover thisAsHover = (ActionHover) this;

            Object otherPayload = other.getPayload();
            if (!(otherPayload instanceof HoverData)) {
                otherPayload = null;
            }
            HoverData otherData = (HoverData) otherPayload;

            if (otherData == null) {
                return false;
            }

            HoverData thisData = thisAsHover.data;
            String thisKey = thisData.key;

            String otherKey = otherData.key;
            boolean keysEqual = thisKey.equals(otherKey);
            if (!keysEqual) {
                return false;
            }

            String thisVal = thisData.value;
            String otherVal = otherData.value;
            return CharUtils.sameValue(thisVal, otherVal);
        }

        // Reached only by subclasses outside the eight checked above.
        ErrorLogger3.logUnexpected();

        return false;
    }

    /**
     * Returns typeHash + dataHash, each cached after its first computation: the total on this
     * object, the payload part on the payload's own cachedHash. Payload fields must not change
     * after hashing, since nothing here resets either cached value.
     */
    public final int computeHash() {
        // The hash is computed once and cached afterwards
        Integer cached = cachedHash;
        if (cached != null) {
            return cached.intValue();
        }

        Class<?> clazz = getClass();
        // The class identity hash adds a per-subtype term to the total.
        ClassReference identity = ReflectionHelper.classIdentity(clazz);
        int typeHash = identity.hashCode();
        int dataHash;

        if (this instanceof ActionScroll) {
            ActionScroll thisAsScroll = (ActionScroll) this;

            NameValuePair data = thisAsScroll.data;
            Integer dataCached = data.cachedHash;
            // A payload already hashed, possibly through another result holding the same payload
            // object, reuses its cached value.
            if (dataCached != null) {
                dataHash = dataCached.intValue();
            } else {
                int subTypeHash = ReflectionHelper.classIdentity(NameValuePair.class).hashCode();
                // The payload hash is the payload class identity hash plus the key hash plus the
                // value hash; int addition wraps on overflow without error.
                int dataClassHash = subTypeHash + data.key.hashCode();
                dataHash = dataClassHash + data.value.hashCode();
                data.cachedHash = dataHash;
            }
        } else if (this instanceof ActionLongPress) {
            ActionLongPress thisAsLongPress = (ActionLongPress) this;

            LongPressData data = thisAsLongPress.data;
            Integer dataCached = data.cachedHash;
            if (dataCached != null) {
                dataHash = dataCached.intValue();
            } else {
                int subTypeHash = ReflectionHelper.classIdentity(LongPressData.class).hashCode();
                dataHash = subTypeHash + data.key.hashCode();
                int valueBits = Double.hashCode(data.value);
                dataHash = dataHash + valueBits;
                data.cachedHash = dataHash;
            }
        } else if (this instanceof ActionSwipe) {
            ActionSwipe thisAsSwipe = (ActionSwipe) this;

            ResultSource data = thisAsSwipe.source;
            Integer dataCached = data.cachedHash;
            if (dataCached != null) {
                dataHash = dataCached.intValue();
            } else {
                int subTypeHash = ReflectionHelper.classIdentity(ResultSource.class).hashCode();
                dataHash = subTypeHash + data.key.hashCode();
                // Long.hashCode folds the two 32-bit halves by XOR; for 5L the upper half is zero
                // and the result is 5.
                int valueBits = Long.hashCode(data.value);
                dataHash = dataHash + valueBits;
                data.cachedHash = dataHash;
            }
        } else if (this instanceof ActionTap) {
            ActionTap thisAsTap = (ActionTap) this;

            TapData data = thisAsTap.data;
            Integer dataCached = data.cachedHash;
            if (dataCached != null) {
                dataHash = dataCached.intValue();
            } else {
                int subTypeHash = ReflectionHelper.classIdentity(TapData.class).hashCode();
                dataHash = subTypeHash + data.key.hashCode();
                // Boolean.hashCode gives 1231 for true and 1237 for false; with identity hash T
                // and key "a" (hash 97), a true tap hashes to T + 97 + 1231.
                int valueBits = Boolean.hashCode(data.value);
                dataHash = dataHash + valueBits;
                data.cachedHash = dataHash;
            }
        } else if (this instanceof ActionDoubleTap) {
            ActionDoubleTap thisAsDt = (ActionDoubleTap) this;

            NamedValue data = thisAsDt.data;
            Integer dataCached = data.cachedHash;
            if (dataCached != null) {
                dataHash = dataCached.intValue();
            } else {
                int subTypeHash = ReflectionHelper.classIdentity(NamedValue.class).hashCode();
                dataHash = subTypeHash + data.key.hashCode();
                // Integer.hashCode returns the value itself, so key "a" (hash 97) with value 3
                // gives the NamedValue identity hash plus 100.
                int valueBits = Integer.hashCode(data.value);
                dataHash = dataHash + valueBits;
                data.cachedHash = dataHash;
            }
        } else if (this instanceof ActionDrag) {
            ActionDrag thisAsDrag = (ActionDrag) this;

            DragData data = thisAsDrag.data;
            Integer dataCached = data.cachedHash;
            if (dataCached != null) {
                dataHash = dataCached.intValue();
            } else {
                int subTypeHash = ReflectionHelper.classIdentity(DragData.class).hashCode();
                dataHash = subTypeHash + data.key.hashCode();
                dataHash = dataHash + data.value.hashCode();
                data.cachedHash = dataHash;
            }
        } else if (this instanceof ActionFling) {
            ActionFling thisAsFling = (ActionFling) this;

            FlingData data = thisAsFling.data;
            Integer dataCached = data.cachedHash;
            if (dataCached != null) {
                dataHash = dataCached.intValue();
            } else {
                int subTypeHash = ReflectionHelper.classIdentity(FlingData.class).hashCode();
                dataHash = subTypeHash + data.key.hashCode();
                dataHash = dataHash + data.value.hashCode();
                data.cachedHash = dataHash;
            }
        } else if (this instanceof ActionHover) {
            ActionHover thisAsHover = (ActionHover) this;

            HoverData data = thisAsHover.data;
            Integer dataCached = data.cachedHash;
            if (dataCached != null) {
                dataHash = dataCached.intValue();
            } else {
                int subTypeHash = ReflectionHelper.classIdentity(HoverData.class).hashCode();
                dataHash = subTypeHash + data.key.hashCode();
                dataHash = dataHash + data.value.hashCode();
                data.cachedHash = dataHash;
            }
        } else {
            // Unknown subtypes return 0 without caching, so each call logs again.
            ErrorLogger3.logUnexpected();
            return 0;
        }

        // Example: a type identity hash of 10 and a payload hash of 20 give 30, which is cached
        // and returned on every later call.
        int result = typeHash + dataHash;
        cachedHash = Integer.valueOf(result);
        return result;
    }

    /**
     * Returns the field holding each subtype's data, testing subtypes in the same order as matches
     * and computeHash; matches calls this on the other result, and a null return there makes it
     * answer false.
     */
    public final Object getPayload() {
        if (this instanceof ActionScroll) {
            NameValuePair data = ((ActionScroll) this).data;
            return data;
        }
        if (this instanceof ActionLongPress) {
            LongPressData data = ((ActionLongPress) this).data;
            return data;
        }
        if (this instanceof ActionSwipe) {
            ResultSource data = ((ActionSwipe) this).source;
            return data;
        }
        if (this instanceof ActionTap) {
            TapData data = ((ActionTap) this).data;
            return data;
        }
        if (this instanceof ActionDoubleTap) {
            NamedValue data = ((ActionDoubleTap) this).data;
            return data;
        }
        if (this instanceof ActionDrag) {
            DragData data = ((ActionDrag) this).data;
            return data;
        }
        if (this instanceof ActionFling) {
            FlingData data = ((ActionFling) this).data;
            return data;
        }
        if (this instanceof ActionHover) {
            HoverData data = ((ActionHover) this).data;
            return data;
        }

        // Any other subclass is logged and has no payload.
        ErrorLogger3.logUnexpected();
        return null;
    }

    @Override
    public final JSONObject toJson() {
        // The provider's value is cast to JsonParser2, so a provider yielding another type fails
        // with ClassCastException.
        JsonParser2 encoder = (JsonParser2) AppConfig.components.encoderProvider.getValue();

        JsonContext2 actionData = AppConfig.context;
        // The shared AppConfig.context is passed to the encoder together with this result, and the
        // encoder builds the returned JSONObject.
        JSONObject result = encoder.serialize(actionData, this);
        return result;
    }
}
