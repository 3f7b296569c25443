/*
 * Implements a kotlinx.serialization SerialDescriptor of class kind, whose element names and
 * optional flags are filled in one at a time through addElement, in index order. The name-to-index
 * map read by getSerialNames and getElementIndex is built only once the last element has been
 * added. Element serializers, type parameter descriptors and the hash code are computed lazily by
 * LazyInit objects chosen by a byte selector. equals compares the serial name, type parameters,
 * element count and each element's serial name and kind.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.CachedNames;
import kotlinx.serialization.internal.GeneratedSerializer;

public class ProxyDescriptor implements SerialDescriptor, CachedNames {

    public final String serialName;
    public final GeneratedSerializer source;
    public final int elementCount;
    /**
     * Index of the most recently added element. It starts at -1 so that the first addElement call
     * writes slot 0.
     */
    public int currentIndex;
    public final String[] elementNames;

    public final List[] elementAnnotations;

    public final boolean[] elementOptional;
    public Map<String, Integer> elementIndices;

    public final LazyHolder elementDescriptors;
    public final LazyHolder typeParameterDescriptors;
    public final LazyHolder hashCodeValue;

    public ProxyDescriptor(String serialName, GeneratedSerializer source, int elementCount) {
        this.serialName = serialName;
        this.source = source;
        this.elementCount = elementCount;
        this.currentIndex = -1;

        // Each slot reads as the placeholder [UNINITIALIZED] through getElementName until
        // addElement fills it.
        String[] names = new String[elementCount];
        for (int i = 0; i < elementCount; i++) {
            names[i] = "[UNINITIALIZED]";
        }
        this.elementNames = names;

        // Annotation slots start null, and getElementAnnotations turns a null slot into an empty
        // list.
        this.elementAnnotations = new List[elementCount];
        this.elementOptional = new boolean[elementCount];
        // Until the last element is added, getSerialNames is empty and getElementIndex returns -3
        // for every name.
        this.elementIndices = (Map) EmptyMap.INSTANCE;

        // PUBLICATION mode lets concurrent first calls each run the initializer, with one
        // published result kept. The results are read as KSerializer[] for elements,
        // SerialDescriptor[] for type parameters and Number for the hash.
        this.elementDescriptors = LazyFactory.create(
                LazyThreadSafetyMode.PUBLICATION, new LazyInit(this, (byte) 1));

        this.typeParameterDescriptors = LazyFactory.create(
                LazyThreadSafetyMode.PUBLICATION, new LazyInit(this, (byte) 2));

        this.hashCodeValue = LazyFactory.create(
                LazyThreadSafetyMode.PUBLICATION, new LazyInit(this, (byte) 0));
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final Set<String> getSerialNames() {
        return this.elementIndices.keySet();
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementIndex(String name) {
        name.getClass();
        Integer idx = this.elementIndices.get(name);
        // A name not in the map yields -3 rather than a null Integer.
        return idx != null ? idx : -3;
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.CLASS.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another ProxyDescriptor can be equal. A different SerialDescriptor with the same
        // shape is rejected here, which also guarantees the cast below.
        if (!(other instanceof ProxyDescriptor)) {
            return false;
        }
        SerialDescriptor otherDescriptor = (SerialDescriptor) other;
        String otherName = otherDescriptor.getSerialName();
        if (!this.serialName.equals(otherName)) {
            return false;
        }
        SerialDescriptor[] myTypeParams =
                (SerialDescriptor[]) this.typeParameterDescriptors.getValue();
        ProxyDescriptor otherImpl = (ProxyDescriptor) other;
        SerialDescriptor[] otherTypeParams =
                (SerialDescriptor[]) otherImpl.typeParameterDescriptors.getValue();
        // Type parameter arrays are compared element by element with Arrays.equals, which forces
        // both lazy holders.
        if (!Arrays.equals(myTypeParams, otherTypeParams)
                || otherDescriptor.getElementsCount() != this.elementCount) {
            return false;
        }
        // Elements must match pairwise by serial name and kind.
        for (int i = 0; i < this.elementCount; i++) {
            String leftName = getElementDescriptor(i).getSerialName();
            String rightName = otherDescriptor.getElementDescriptor(i).getSerialName();
            if (!ArgChecks.areEqual(leftName, rightName)) {
                return false;
            }
            SerialKind leftKind = getElementDescriptor(i).getKind();
            SerialKind rightKind = otherDescriptor.getElementDescriptor(i).getKind();
            if (!ArgChecks.areEqual(leftKind, rightKind)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int getElementsCount() {
        return this.elementCount;
    }

    @Override
    public final String getElementName(int index) {
        return this.elementNames[index];
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final List getElementAnnotations(int index) {
        List annotations = this.elementAnnotations[index];
        return annotations != null ? annotations : EmptyList.INSTANCE;
    }

    @Override
    public int hashCode() {
        // The hash is computed once by the lazy holder and reused on every later call.
        return ((Number) this.hashCodeValue.getValue()).intValue();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // Forces the lazy serializer array on first use. An index outside 0 to elementCount - 1
        // throws ArrayIndexOutOfBoundsException.
        return ((KSerializer[]) this.elementDescriptors.getValue())[index].getDescriptor();
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.elementOptional[index];
    }

    /**
     * Must be called once per element, in index order. A call beyond elementCount throws
     * ArrayIndexOutOfBoundsException, and each call clears that slot's annotations.
     */
    public final void addElement(String name, boolean optional) {
        name.getClass();
        int idx = this.currentIndex + 1;
        this.currentIndex = idx;
        this.elementNames[idx] = name;
        this.elementOptional[idx] = optional;
        this.elementAnnotations[idx] = null;
        // The map is built only when the last slot is filled. With elementCount 3 and names a, b,
        // c, the third call builds {a=0, b=1, c=2}. A repeated name keeps the higher index because
        // later puts overwrite earlier ones. With elementCount 0 this never runs and the map stays
        // empty.
        if (idx == this.elementCount - 1) {
            HashMap<String, Integer> map = new HashMap<>();
            int i = 0;
            String[] names = this.elementNames;
            int nameCount = names.length;
            while (i < nameCount) {
                String key = names[i];
                map.put(key, i + 0);
                i++;
            }
            this.elementIndices = map;
        }
    }

    @Override
    public String toString() {
        // Renders the serial name followed by the elements in parentheses, separated by a comma
        // and a space, with each element formatted by DescriptorPrinter.
        Iterable<Integer> indices = RangeUtils.until(0, this.elementCount);
        String suffix = ")";
        return CollectionHelpers.joinToString(indices, ", ",
                this.serialName + "(", suffix, 0, new DescriptorPrinter(this, (byte) 19), 24);
    }

}
