/*
 * Gives a family of value nodes one shared equality test, hash and JSON form by checking which
 * concrete subclass this is and reading its value field. getValue shows the pairings: TextNode
 * with TextEntity, LongNode with LongValue, DoubleNode with DoubleValue, IntNode with ColorValue,
 * BoolNode with BoolTypedValue, ListNode with ArrayTypedValue, MapNode with MapValue, and UrlNode
 * with SetValue. isEqualTo calls getValue on the other node and evaluates both exprs in their own
 * scopes. computeHash works from the unevaluated exprs and caches results on both the node and the
 * value.
 */
package unnamed;

import org.json.JSONObject;

public abstract class AbstractValueNode implements JsonSerializable {

    /**
     * Cached result of computeHash; null means not yet computed. Nothing here clears it, so it
     * stays valid only while the value's expr is unchanged.
     */
    public Integer hashCache;

    /**
     * Compares this node, evaluated in firstScope, with other, evaluated in secondScope. For
     * example, a LongNode whose expr yields Integer 5 and another whose expr yields Long 5L
     * compare equal, since both sides are reduced to longValue 5.
     */
    public final boolean isEqualTo(AbstractValueNode other, BindingScope firstScope, BindingScope secondScope) {
        
        // getClass() on each scope raises NullPointerException for a null scope, and this happens
        // before the null check on other.
        firstScope.getClass();
        secondScope.getClass();
        
        // A null other is simply unequal, not an error.
        if (other == null) {
            return false;
        }

        // The other node's value object decides the match. It must be the value type paired with
        // this node's subclass; otherwise the instanceof test leaves the local null and false is
        // returned.
        Object stored = other.getValue();
        
        if (this instanceof TextNode) {
            TextNode textNode = (TextNode) this;
            TextEntity otherText = null;
            if (stored instanceof TextEntity) otherText = (TextEntity) stored;
            if (otherText == null) {
                return false;
            }
            // Text, list, map and URL nodes compare their evaluated results through
            // ArgChecks.areEqual, while the numeric and boolean branches unbox and use primitive
            // ==.
            Object firstExpr = textNode.value.expr.evaluate(firstScope);
            Object secondExpr = otherText.expr.evaluate(secondScope);
            return ArgChecks.areEqual(firstExpr, secondExpr);
        }


        if (this instanceof LongNode) {
            LongNode longNode = (LongNode) this;
            LongValue otherLong = null;
            if (stored instanceof LongValue) otherLong = (LongValue) stored;
            if (otherLong == null) {
                return false;
            }
            // An expr that does not evaluate to a Number causes ClassCastException here.
            return ((Number) longNode.value.expr.evaluate(firstScope)).longValue() == ((Number) otherLong.expr.evaluate(secondScope)).longValue();
        }


        if (this instanceof DoubleNode) {
            DoubleNode doubleNode = (DoubleNode) this;
            DoubleValue otherDouble = null;
            if (stored instanceof DoubleValue) otherDouble = (DoubleValue) stored;
            if (otherDouble == null) {
                return false;
            }
            // Primitive double == means two NaN results are unequal and 0.0 equals -0.0.
            return ((Number) doubleNode.value.expr.evaluate(firstScope)).doubleValue() == ((Number) otherDouble.expr.evaluate(secondScope)).doubleValue();
        }


        if (this instanceof IntNode) {
            IntNode intNode = (IntNode) this;
            ColorValue otherInt = null;
            if (stored instanceof ColorValue) otherInt = (ColorValue) stored;
            if (otherInt == null) {
                return false;
            }
            // Both results are narrowed to int before comparing, so Long values 1 and 4294967297
            // both give intValue 1 and compare equal.
            return ((Number) intNode.value.expr.evaluate(firstScope)).intValue() == ((Number) otherInt.expr.evaluate(secondScope)).intValue();
        }


        if (this instanceof BoolNode) {
            BoolNode boolNode = (BoolNode) this;
            BoolTypedValue otherBool = null;
            if (stored instanceof BoolTypedValue) otherBool = (BoolTypedValue) stored;
            if (otherBool == null) {
                return false;
            }
            // A null or non-Boolean result throws during the cast or unboxing rather than
            // returning false.
            return ((Boolean) boolNode.value.expr.evaluate(firstScope)).booleanValue() == ((Boolean) otherBool.expr.evaluate(secondScope)).booleanValue();
        }


        if (this instanceof ListNode) {
            ListNode listNode = (ListNode) this;
            ArrayTypedValue otherList = null;
            if (stored instanceof ArrayTypedValue) otherList = (ArrayTypedValue) stored;
            if (otherList == null) {
                return false;
            }
            Object firstExpr = listNode.value.expr.evaluate(firstScope);
            Object secondExpr = otherList.expr.evaluate(secondScope);
            return ArgChecks.areEqual(firstExpr, secondExpr);
        }


        if (this instanceof MapNode) {
            MapNode mapNode = (MapNode) this;
            MapValue otherMap = null;
            if (stored instanceof MapValue) otherMap = (MapValue) stored;
            if (otherMap == null) {
                return false;
            }
            Object firstExpr = mapNode.value.expr.evaluate(firstScope);
            Object secondExpr = otherMap.expr.evaluate(secondScope);
            return ArgChecks.areEqual(firstExpr, secondExpr);
        }

        if (this instanceof UrlNode) {
            UrlNode setNode = (UrlNode) this;
            SetValue otherSet = null;
            if (stored instanceof SetValue) otherSet = (SetValue) stored;
            if (otherSet == null) {
                return false;
            }
            Object firstExpr = setNode.value.expr.evaluate(firstScope);
            Object secondExpr = otherSet.expr.evaluate(secondScope);
            return ArgChecks.areEqual(firstExpr, secondExpr);
        }

        // Any subclass outside the eight handled ones ends here; Java still needs a return after
        // the call.
        Unreachable.fail();
        return false;
    }

    /**
     * Hash = classHash(node class).hashCode() + value hash, where value hash = classHash(value
     * class).hashCode() + expr.hashCode(). Example: node class 10, value class 3 and expr 4 give 3
     * + 4 = 7, then 10 + 7 = 17. The sums wrap on int overflow.
     */
    public final int computeHash() {
        // A cached hash, including 0, is returned without recomputing.
        Number cached = hashCache;
        if (cached != null) {
            return cached.intValue();
        }
        
        int classTypeHash = ReflectionHelper.classHash(getClass()).hashCode();
        int valueHash;
        
        if (this instanceof TextNode) {
            TextEntity tv = ((TextNode) this).value;
            // The value keeps its own cachedHash, so nodes that share one value object compute
            // that part only once.
            Number hashCache2 = tv.cachedHash;
            if (hashCache2 != null) {
                valueHash = hashCache2.intValue();
            } else {
                int clsHash = ReflectionHelper.classHash(TextEntity.class).hashCode();
                valueHash = clsHash + tv.expr.hashCode();
                tv.cachedHash = valueHash;
            }
        } else if (this instanceof LongNode) {
            LongValue lv = ((LongNode) this).value;
            Number hashCache2 = lv.cachedHash;
            if (hashCache2 != null) {
                valueHash = hashCache2.intValue();
            } else {
                int clsHash = ReflectionHelper.classHash(LongValue.class).hashCode();
                valueHash = clsHash + lv.expr.hashCode();
                lv.cachedHash = valueHash;
            }
        } else if (this instanceof DoubleNode) {
            DoubleValue dv = ((DoubleNode) this).value;
            Number hashCache2 = dv.cachedHash;
            if (hashCache2 != null) {
                valueHash = hashCache2.intValue();
            } else {
                int clsHash = ReflectionHelper.classHash(DoubleValue.class).hashCode();
                valueHash = clsHash + dv.expr.hashCode();
                dv.cachedHash = valueHash;
            }
        } else if (this instanceof IntNode) {
            ColorValue iv = ((IntNode) this).value;
            Number hashCache2 = iv.cachedHash;
            if (hashCache2 != null) {
                valueHash = hashCache2.intValue();
            } else {
                int clsHash = ReflectionHelper.classHash(ColorValue.class).hashCode();
                valueHash = clsHash + iv.expr.hashCode();
                iv.cachedHash = valueHash;
            }
        } else if (this instanceof BoolNode) {
            BoolTypedValue bv = ((BoolNode) this).value;
            Number hashCache2 = bv.cachedHash;
            if (hashCache2 != null) {
                valueHash = hashCache2.intValue();
            } else {
                int clsHash = ReflectionHelper.classHash(BoolTypedValue.class).hashCode();
                valueHash = clsHash + bv.expr.hashCode();
                bv.cachedHash = valueHash;
            }
        } else if (this instanceof ListNode) {
            ArrayTypedValue lv = ((ListNode) this).value;
            Number hashCache2 = lv.cachedHash;
            if (hashCache2 != null) {
                valueHash = hashCache2.intValue();
            } else {
                int clsHash = ReflectionHelper.classHash(ArrayTypedValue.class).hashCode();
                valueHash = clsHash + lv.expr.hashCode();
                lv.cachedHash = valueHash;
            }
        } else if (this instanceof MapNode) {
            MapValue mv = ((MapNode) this).value;
            Number hashCache2 = mv.cachedHash;
            if (hashCache2 != null) {
                valueHash = hashCache2.intValue();
            } else {
                int clsHash = ReflectionHelper.classHash(MapValue.class).hashCode();
                valueHash = clsHash + mv.expr.hashCode();
                mv.cachedHash = valueHash;
            }
        } else if (this instanceof UrlNode) {
            SetValue sv = ((UrlNode) this).value;
            Number hashCache2 = sv.cachedHash;
            if (hashCache2 != null) {
                valueHash = hashCache2.intValue();
            } else {
                int clsHash = ReflectionHelper.classHash(SetValue.class).hashCode();
                valueHash = clsHash + sv.expr.hashCode();
                sv.cachedHash = valueHash;
            }
        } else {
            // Unknown subclasses reach Unreachable.fail() and leave hashCache unset.
            Unreachable.fail();
            return 0;
        }

        // The result is stored in hashCache before returning, so later calls take the early return
        // above.
        int result = classTypeHash + valueHash;
        hashCache = result;
        return result;
    }

    /**
     * Returns the value field of the concrete subclass; isEqualTo uses it to inspect the other
     * node. Each branch is a plain field read.
     */
    public final Object getValue() {
        if (this instanceof TextNode) {
            return ((TextNode) this).value;
        }
        if (this instanceof LongNode) {
            return ((LongNode) this).value;
        }
        if (this instanceof DoubleNode) {
            return ((DoubleNode) this).value;
        }
        if (this instanceof IntNode) {
            return ((IntNode) this).value;
        }
        if (this instanceof BoolNode) {
            return ((BoolNode) this).value;
        }
        if (this instanceof ListNode) {
            return ((ListNode) this).value;
        }
        if (this instanceof MapNode) {
            return ((MapNode) this).value;
        }
        if (this instanceof UrlNode) {
            return ((UrlNode) this).value;
        }
        Unreachable.fail();
        return null;
    }

    @Override
    public final JSONObject toJson() {
        // The serializer is read from the global AppConfig components and cast to JsonParser2 on
        // each call, so AppConfig must be set up before any node is serialized.
        JsonParser2 serializer = (JsonParser2) AppConfig.components.nodeSerializer.getValue();
        return serializer.serialize(AppConfig.context, this);
    }
}
