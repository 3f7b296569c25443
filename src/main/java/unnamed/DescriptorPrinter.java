package unnamed;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * One-argument lambdas the release build merged; kind says which, target is what each captured:
 * <ul>
 * <li>1: the UI kit's array "insert value" without an index: appends the value (target) to the
 *     array's elements (the argument, a mutable List).</li>
 * <li>8: a slider's enabled expression changed: the slider view (target) takes the new Boolean.</li>
 * <li>19: ProxyDescriptor.toString's element text: "name: serialName" of element i.</li>
 * <li>20: the polymorphic serializer's descriptor (target, a PolymorphicSerializer): a "type"
 *     string element and a contextual "value" element named after the base class (the
 *     serializer's own class annotations are private to the library and are not copied).</li>
 * <li>21: RuntimeResolver's replaced subtree: each runtime's node (the argument) leaves the
 *     runtime store (target).</li>
 * </ul>
 * Kind 9 (AdBillingListener.queryCards): the raw JSON records whose ids are in the set (target),
 * read from the given card-storage database (the argument) as a Cursor; the ids are parameters.
 */
public final class DescriptorPrinter implements Transform2 {
    public final Object target;
    public final byte kind;

    public DescriptorPrinter(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 1:
                ((List) arg).add(target);
                return Unit.INSTANCE;
            case 8:
                ((View) target).setEnabled((Boolean) arg);
                return Unit.INSTANCE;
            case 9: {
                java.util.Set ids = (java.util.Set) target;
                StringBuilder marks = new StringBuilder();
                for (int i = 0; i < ids.size(); i++) {
                    marks.append(i == 0 ? "?" : ", ?");
                }
                String[] args = new String[ids.size()];
                int i = 0;
                for (Object id : ids) {
                    args[i++] = (String) id;
                }
                return ((WrappedDatabase) arg).database.rawQuery("SELECT * FROM raw_json WHERE raw_json_id IN (" + marks + ")", args);
            }
            case 19: {
                ProxyDescriptor descriptor = (ProxyDescriptor) target;
                int index = (Integer) arg;
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            case 20: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) arg;
                PolymorphicSerializer serializer = (PolymorphicSerializer) target;
                builder.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(),
                        java.util.Collections.emptyList(), false);
                SerialDescriptor value = SerialDescriptorsKt.buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.getBaseClass().getSimpleName() + '>',
                        SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], new DescriptorPrinter(null, (byte) -1));
                builder.element("value", value, java.util.Collections.emptyList(), false);
                return Unit.INSTANCE;
            }
            case 21: {
                // A runtime of a replaced subtree (arg, its tree node) leaves the store (target):
                // by its runtime and by its path.
                ContainerRecord store = (ContainerRecord) target;
                TreeNode2 node = (TreeNode2) arg;
                ((java.util.LinkedHashMap) store.primary).remove(node.runtime);
                ((java.util.LinkedHashMap) store.secondary).remove(node.path);
                return Unit.INSTANCE;
            }
            case -1:
                // The empty builder: a descriptor with no elements of its own.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DescriptorPrinter kind " + kind + " is not written");
        }
    }
}
