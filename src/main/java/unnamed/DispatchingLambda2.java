/*
 * A zero-argument lambda that runs one of sixteen numbered tasks, or a default task, chosen by its
 * tag byte. receiver and argument are the two inputs, cast to whatever the chosen case expects, so
 * a tag paired with the wrong objects throws ClassCastException. Cases that only cause a side
 * effect return Unit.INSTANCE, the others return the value they compute. Case 1 returns null when
 * no entry is found.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;

import kotlin.Unit;
import android.content.Context;
import android.view.View;

import arr.pdfreader.documentreader.view.fragments.doksy.BookmarksTabFragment;
import arr.pdfreader.documentreader.view.fragments.doksy.HomeTabFragment;
import arr.pdfreader.documentreader.view.fragments.doksy.RecentTabFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.internal.JsonException;

public final class DispatchingLambda2 extends kotlin.jvm.internal.Lambda implements ResultProvider2 {

    /**
     * Selects the branch in invoke. Any value outside 0 to 15 takes the default branch, which
     * builds a file.
     */
    public final byte tag;

    public final Object receiver;

    public final Object argument;

    public DispatchingLambda2(Object receiver, Object argument, byte tag) {

        // Arity 0 matches the no-argument invoke.
        super(0);

        this.tag = tag;

        this.receiver = receiver;

        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Object result = null;

        Unit rt = Unit.INSTANCE;

        Object c = receiver;

        Object types = argument;

        switch (tag) {

            case 0: {

                // Delegates to the cache with the class reference as its key.
                result = ClassValueCache.computeEntry((ClassValueCache) c, (ClassReference) types);

                break;
            }

            case 1: {

                HasItems source = (HasItems) types;

                kotlin.jvm.internal.Ref.IntRef scrollStateSaver = (kotlin.jvm.internal.Ref.IntRef) c;

                // Moves the shared index forward past items that are not ContentEntry. It stops at
                // the first ContentEntry at or after the start, or at the list size. Example:
                // items [A, Entry(x), B] from index 0 stop at 1 and return x. The index is not
                // moved past the entry it finds, so a later call with the same IntRef returns x
                // again.
                while (scrollStateSaver.element < ((ArrayList) source.getItems()).size() && !(((ArrayList) source.getItems()).get(scrollStateSaver.element) instanceof ContentEntry)) {

                    scrollStateSaver.element++;

                }

                Object entry = CollectionUtils.getOrNull(scrollStateSaver.element, source.getItems());

                ContentEntry content = entry instanceof ContentEntry ? (ContentEntry) entry : null;

                // Only a ContentEntry gives a value; any other result leaves result null.
                if (content != null) {

                    result = content.value;

                }

                break;
            }

            case 2: {

                androidx.fragment.app.Fragment fragment = (BookmarksTabFragment) c;

                DelegatingSupplier target = (DelegatingSupplier) types;

                // The ViewModelStore comes from the activity of the wrapped fragment, so the
                // StateHolder is activity-scoped and shared by everything that uses that store.
                // The creation extras and Koin scope come from the receiver fragment.
                androidx.lifecycle.ViewModelStore viewModelStore = ((BookmarksTabFragment) target.target).requireActivity().getViewModelStore();

                androidx.lifecycle.viewmodel.CreationExtras holder = fragment.getDefaultViewModelCreationExtras();

                org.koin.core.scope.Scope scope = KoinHelper.scopeOf(fragment);

                result = CoroutineLauncher.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class), viewModelStore, holder, null, scope, null);

                break;
            }

            case 3: {

                // Builds a serializer for the class with the fill style's factory and wraps it in
                // a CachedSerializer.
                result = new CachedSerializer
                        ((kotlinx.serialization.KSerializer) ((Transform2) ((FillStyle) c).factory).invoke((ClassReference) types));

                break;
            }

            case 4: {

                ((Transform2) ((CallbackHolder) c).callback).invoke(
                        (BitmapKey) types);

                result = rt;

                break;
            }

            case 5: {

                AttachableView div2View = (AttachableView) c;

                DatabaseHolder storage = div2View.getViewComponent$div_release().getStorage();

                ConfigFetchRequest request = ((ConfigFetchRequest) types);

                Node2 key = request.store;

                // This long local hides the tag field. From here on, tag means the request
                // timestamp.
                long tag = request.timestampMillis;

                ArrayList tags = CollectionUtils2.arrayListOf(new String[]{String.valueOf(tag)});

                // The tags start with the timestamp as text, for example ["42"]. A StateComponent
                // adds its id, or divId if id is null, or "" if both are null, so there are
                // then always two tags.
                if (key instanceof StateComponent) {

                    StateComponent lastEntry = (StateComponent) key;

                    StateData last = lastEntry.data;

                    String str = last.id;

                    if (str == null) {

                        str = last.divId;

                        if (str == null) {

                            str = "";

                        }

                    }

                    tags.add(str);

                }

                // The timestamp is also passed as the item's first argument, with an empty list in
                // the second slot.
                StateItem componentPath = new StateItem(tag, EmptyList.INSTANCE, tags);

                // Registers the node in the view's storage under the built path.
                storage.register(key, componentPath, div2View);

                result = rt;

                break;
            }

            case 6: {

                ((View.OnClickListener) c).onClick((View) types);

                result = rt;

                break;
            }

            case 7: {

                // The height expression must evaluate to a Boolean, or the cast throws
                // ClassCastException.
                result = (Boolean) ((ComputedValueJson) c).heightExpr.evaluate((BindingScope) types);

                break;
            }

            case 8: {

                EnumValuesSerializer enumSerializer = (EnumValuesSerializer) c;

                ProxyDescriptor enum1 = enumSerializer.descriptor;

                // A descriptor already on the serializer is returned as is. Otherwise a new one is
                // built and returned, but it is not stored on the serializer, so each call builds
                // it again.
                if (enum1 == null) {

                    String name = (String) types;

                    Enum[] values = enumSerializer.values;

                    // The argument is the descriptor name, and the size is the number of enum
                    // constants. Example: constants A and B give two elements, "A" and "B", in
                    // declaration order.
                    enum1 = new EnumDescriptor(name, values.length);

                    for (Enum e : values) {

                        enum1.addElement(e.name(), false);

                    }

                }

                result = enum1;

                break;
            }

            case 9: {

                Evaluator interpolator = (Evaluator) c;

                EvaluationRef refData = (EvaluationRef) types;

                EvaluationState state = refData.state;

                // Evaluation runs before advance, so it sees the state as it was before this step.
                Object res = interpolator.evaluate(state);

                refData.advance(state.state);

                result = res;

                break;
            }

            case 10: {

                androidx.fragment.app.Fragment fragment = (HomeTabFragment) c;

                DelegatingSupplier target = (DelegatingSupplier) types;

                androidx.lifecycle.ViewModelStore viewModelStore = ((HomeTabFragment) target.target).requireActivity().getViewModelStore();

                androidx.lifecycle.viewmodel.CreationExtras holder = fragment.getDefaultViewModelCreationExtras();

                org.koin.core.scope.Scope scope = KoinHelper.scopeOf(fragment);

                result = CoroutineLauncher.resolveViewModel(
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class), viewModelStore, holder, null, scope, null);

                break;
            }

            case 11: {

                kotlinx.serialization.descriptors.SerialDescriptor mappings = (kotlinx.serialization.descriptors.SerialDescriptor) c;

                BaseSession source = (BaseSession) types;

                Map allStrict = new LinkedHashMap();

                // Runs before the name map is built.
                DivAdUtils.assertNoErrors(source, mappings);

                int count = mappings.getElementsCount();

                for (int i = 0; i < count; i++) {

                    Iterable annotations = (Iterable) mappings.getElementAnnotations(i);

                    List names = new ArrayList();

                    for (Object item : annotations) {

                        if (item instanceof NamedItems) {

                            names.add(item);

                        }

                    }

                    // Names are taken only when an element has exactly one NamedItems annotation.
                    // With none, or with two or more, the element adds no names.
                    NamedItems jsonNames = (NamedItems)
                            (names.size() == 1 ? names.get(0) : null);

                    if (jsonNames != null) {

                        String[] elements = jsonNames.names();

                        if (elements != null) {

                            for (String name : elements) {

                                // A name already used by any element throws, even by the same
                                // element. Example: element 0 with names ["a","b"] and element 1
                                // with ["b"] throws on "b", naming both properties.
                                if (allStrict.containsKey(name)) {

                                    throw new JsonException(CodegenHelpers.builderOf("The suggested name '", name, "' for property ")
                                            .append(mappings.getElementName(i)).append(" is already one of the names for property ")
                                            .append(mappings.getElementName(((Number) MapUtils.getValue(allStrict, name)).intValue())).append(" in ")
                                            .append(mappings).toString());

                                }

                                // Maps each alternative name to its element index. The
                                // LinkedHashMap keeps names in the order they were found.
                                allStrict.put(name, i);

                            }

                        }

                    }

                }

                // An empty result is replaced by the shared EmptyMap instance.
                result = allStrict.isEmpty() ? EmptyMap.INSTANCE : allStrict;

                break;
            }

            case 12: {

                // The file comes from the context and the store name, with the ".preferences_pb"
                // suffix applied.
                result = DocumentSvgConverter.dataStoreFile
                        ((Context) c, ArgChecks.withSuffix(".preferences_pb", ((StoreName) types).name));

                break;
            }

            case 13: {

                androidx.fragment.app.Fragment fragment = (RecentTabFragment) c;

                DispatchingLambda target = (DispatchingLambda) types;

                androidx.lifecycle.ViewModelStore viewModelStore = ((RecentTabFragment) target.target).requireActivity().getViewModelStore();

                androidx.lifecycle.viewmodel.CreationExtras holder = fragment.getDefaultViewModelCreationExtras();

                org.koin.core.scope.Scope scope = KoinHelper.scopeOf(fragment);

                result = CoroutineLauncher.resolveViewModel(
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateHolder.class), viewModelStore, holder, null, scope, null);

                break;
            }

            case 14: {

                org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) c;

                org.koin.core.scope.ScopeCallback bean = (org.koin.core.scope.ScopeCallback) types;

                // The callback runs when the scope closes.
                koinScope.registerCallback(bean);

                // Registration is the only effect, so Unit is returned.
                result = rt;

                break;
            }

            case 15: {

                LazyCreator divViewCreator = (LazyCreator) c;

                DivComponent div2Component = (DivComponent) types;

                // The instance is created only while it is null, so later calls keep the first
                // one.
                if (divViewCreator.instance == null) {

                    divViewCreator.instance = divViewCreator.create(div2Component);

                }

                result = rt;

                break;
            }

            default: {

                // The argument fills the %s in the name pattern. Example: "x" gives that pattern
                // with x in place of %s, placed in the app's files directory.
                File file = new File(((Context) c).getFilesDir(),
                        String.format("divkit_optimized_viewpool_profile_%s.json", Arrays.copyOf(new Object[]{
                                (String) types
                        }, 1)));

                result = file;

                break;
            }
        }

        return result;
    }

}
