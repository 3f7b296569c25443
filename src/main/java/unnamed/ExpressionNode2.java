/*
 * Compares and hashes expression nodes of four kinds (composite, reference, numeric, timed), each
 * of which holds a spec that getValue unwraps. isEquivalentTo evaluates this node's properties in
 * the first scope and the other node's properties in the second, and recurses into child or nested
 * specs. computeHash caches hashes on both nodes and specs, so a spec keeps its first hash even if
 * it changes later. Any other subclass reaches noWhenBranchMatched. toJson passes the node to a
 * serializer taken from the shared app components.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public abstract class ExpressionNode2 implements JsonSerializable {

    public Integer cachedHash;

    /**
     * Returns false for a null node, or for a node whose spec is not of this node's kind;
     * otherwise the comparison is done kind by kind below.
     */
    public final boolean isEquivalentTo(ExpressionNode2 expressionNode2, BindingScope bindingScope, BindingScope bindingScope2) {
        if (!(expressionNode2 != null)) {
            return false;
        }

        boolean z = true;
        if (this instanceof CompositeNode) {
            CompositeNode compositeNode = (CompositeNode) this;
            Object value = expressionNode2.getValue();
            CompositeSpec compositeSpec = value instanceof CompositeSpec ? (CompositeSpec) value : null;
            if (compositeSpec == null) {
                return false;
            } else {
                List list = compositeNode.spec.children;
                List list2 = compositeSpec.children;

                // Children are compared pairwise in order, so the same children in another order
                // are not equivalent, and a different child count fails at once.
                if (list.size() != list2.size()) {
                    return false;
                } else {
                    Iterator it2 = list.iterator();
                    int i = 0;
                    while (it2.hasNext()) {
                        int i2 = i + 1;
                        // i only becomes negative after int overflow, and in that case the code
                        // throws instead of indexing with a wrong value.
                        if (i < 0) {
                            IndexChecks.throwIndexOverflow();
                            throw null;
                        }

                        if (!((ExpressionNode2) it2.next()).isEquivalentTo((ExpressionNode2) list2.get(i), bindingScope, bindingScope2)) {
                            return false;
                        }

                        i = i2;
                    }
                }
            }
        } else if (this instanceof ReferenceNode) {
            ReferenceNode referenceNode = (ReferenceNode) this;
            Object value2 = expressionNode2.getValue();
            // A spec that is not a reference spec becomes null here, and the spec's own
            // isEquivalentTo decides that case.
            ReferenceSpec referenceSpec = value2 instanceof ReferenceSpec ? (ReferenceSpec) value2 : null;
            if (!referenceNode.spec.isEquivalentTo(referenceSpec, bindingScope, bindingScope2)) {
                return false;
            }
        } else if (this instanceof NumericNode) {
            NumericNode numericNode = (NumericNode) this;
            Object value3 = expressionNode2.getValue();
            NumericSpec other = value3 instanceof NumericSpec ? (NumericSpec) value3 : null;
            if (!(other != null)) {
                return false;
            } else {
                NumericSpec own = numericNode.spec;

                // Values are compared, not expressions: a duration that evaluates to 300 in the
                // first scope matches a different expression that evaluates to 300 in the second.
                // Duration and start delay are compared as long, start, end and step as double,
                // and direction by identity.
                if (((Number) own.duration.evaluate(bindingScope)).longValue() != ((Number) other.duration.evaluate(bindingScope2)).longValue() || own.direction.evaluate(bindingScope) != other.direction.evaluate(bindingScope2) || ((Number) own.startValue.evaluate(bindingScope)).doubleValue() != ((Number) other.startValue.evaluate(bindingScope2)).doubleValue() || ((Number) own.endValue.evaluate(bindingScope)).doubleValue() != ((Number) other.endValue.evaluate(bindingScope2)).doubleValue() || ((Number) own.stepValue.evaluate(bindingScope)).doubleValue() != ((Number) other.stepValue.evaluate(bindingScope2)).doubleValue() || ((Number) own.startDelay.evaluate(bindingScope)).longValue() != ((Number) other.startDelay.evaluate(bindingScope2)).longValue()) {
                    z = false;
                }

                if (!z) {
                    return false;
                }
            }
        } else if (this instanceof TimedNode) {
            TimedNode timedNode = (TimedNode) this;
            Object value4 = expressionNode2.getValue();
            TimedSpec other = value4 instanceof TimedSpec ? (TimedSpec) value4 : null;
            if (!(other != null)) {
                return false;
            } else {
                TimedSpec own = timedNode.spec;
                NestedSpec nested = own.nested;

                // Nested specs match when both are null or when this node's nested spec is
                // equivalent to the other's. After that, duration, direction, mode and start delay
                // are compared as in the numeric case.
                if (!(nested != null ? nested.isEquivalentTo(other.nested, bindingScope, bindingScope2) : other.nested == null) || ((Number) own.duration.evaluate(bindingScope)).longValue() != ((Number) other.duration.evaluate(bindingScope2)).longValue() || own.direction.evaluate(bindingScope) != other.direction.evaluate(bindingScope2) || own.mode.evaluate(bindingScope) != other.mode.evaluate(bindingScope2) || ((Number) own.startDelay.evaluate(bindingScope)).longValue() != ((Number) other.startDelay.evaluate(bindingScope2)).longValue()) {
                    z = false;
                }

                if (!z) {
                    return false;
                }
            }
        } else {
            Unreachable.noWhenBranchMatched();
            return false;
        }

        return true;
    }

    public final int computeHash() {
        Integer cached = this.cachedHash;
        if (cached != null) {
            return cached.intValue();
        }
        // The node hash is its class hash plus its spec's hash, and it is stored in cachedHash so
        // later calls return it directly.
        int hash = ReflectionHelper.classOf(this.getClass()).hashCode();
        int element;
        if (this instanceof CompositeNode) {
            CompositeSpec compositeSpec = ((CompositeNode) this).spec;
            Integer integer = compositeSpec.cachedHash;

            if (integer != null) {
                element = integer.intValue();
            } else {
                int typeHash;
                Integer storedTypeHash = compositeSpec.typeHash;
                if (storedTypeHash != null) {
                    typeHash = storedTypeHash.intValue();
                } else {
                    // The type hash of CompositeSpec is also kept on the spec, in typeHash.
                    typeHash = ReflectionHelper.classOf(CompositeSpec.class).hashCode();
                    compositeSpec.typeHash = Integer.valueOf(typeHash);
                }

                // Child hashes are summed, so their order does not matter. For example, a type
                // hash of 100 with children hashing 5 and 7 gives 112. int addition wraps silently
                // on overflow.
                int childHash = 0;
                for (ExpressionNode2 child : (List<ExpressionNode2>) compositeSpec.children) {
                    childHash += child.computeHash();
                }

                element = childHash + typeHash;
                compositeSpec.cachedHash = Integer.valueOf(element);
            }
        } else if (this instanceof ReferenceNode) {
            element = ((ReferenceNode) this).spec.computeHash();
        } else if (this instanceof NumericNode) {
            NumericSpec numericSpec = ((NumericNode) this).spec;
            Integer integer = numericSpec.cachedHash;

            if (integer != null) {
                element = integer.intValue();
            } else {
                // Numeric and timed hashes use the hashCode of the property objects themselves,
                // not their evaluated values.
                int sum = ReflectionHelper.classOf(NumericSpec.class).hashCode() + numericSpec.duration.hashCode();
                sum += numericSpec.direction.hashCode();
                sum += numericSpec.startValue.hashCode();
                sum += numericSpec.endValue.hashCode();
                sum += numericSpec.stepValue.hashCode();
                element = sum + numericSpec.startDelay.hashCode();
                numericSpec.cachedHash = Integer.valueOf(element);
            }
        } else {
            if (!(this instanceof TimedNode)) {
                Unreachable.noWhenBranchMatched();
                return 0;
            }
            TimedSpec timedSpec = ((TimedNode) this).spec;
            Integer integer = timedSpec.cachedHash;

            if (integer != null) {
                element = integer.intValue();
            } else {
                int sum = ReflectionHelper.classOf(TimedSpec.class).hashCode();
                NestedSpec nested = timedSpec.nested;
                int nestedHash;
                if (nested != null) {
                    // A missing nested spec contributes 0 to the sum.
                    nestedHash = nested.computeHash();
                } else {
                    nestedHash = 0;
                }

                sum += nestedHash;
                sum += timedSpec.duration.hashCode();
                sum += timedSpec.direction.hashCode();
                sum += timedSpec.mode.hashCode();
                element = sum + timedSpec.startDelay.hashCode();
                timedSpec.cachedHash = Integer.valueOf(element);
            }
        }

        int result = hash + element;
        this.cachedHash = Integer.valueOf(result);
        return result;
    }

    /**
     * Returns the spec of this node's kind; isEquivalentTo calls it on the other node so it can
     * compare specs of the same kind. Unknown kinds yield null.
     */
    public final Object getValue() {
        Object value;
        if (this instanceof CompositeNode) {
            value = ((CompositeNode) this).spec;
        } else if (this instanceof ReferenceNode) {
            value = ((ReferenceNode) this).spec;
        } else if (this instanceof NumericNode) {
            value = ((NumericNode) this).spec;
        } else if (this instanceof TimedNode) {
            value = ((TimedNode) this).spec;
        } else {
            Unreachable.noWhenBranchMatched();
            value = null;
        }

        return value;
    }

    @Override
    public final JSONObject toJson() {
        // The serializer is looked up from the shared components on every call and is given the
        // app context together with this node.
        Object invoke = AppConfig.components.nodeSerializer.getValue();
        return ((JsonParser2) invoke).serialize(AppConfig.context, this);
    }
}
