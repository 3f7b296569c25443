/*
 * Static helpers on several separate tasks. The largest group binds div-style component trees to a
 * BindingScope. Static item lists become ContextNode lists in the caller's own scope. An item
 * builder instead evaluates a JSON array, gives each object item a child scope holding the alias
 * and index variables, picks the first matching template, and copies it with a new id through
 * copyWithId. Other groups check that the theme carries Material or AppCompat attributes before
 * styled attributes are read, colour the system bars on the window or (from API 35) in a
 * GradientHolderDrawable background, walk TIFF directory chains, measure UTF-8 length, build JSON
 * error messages, convert web responses, split file paths, and blend colours in linear light. The
 * only shared state is the static final fields, which the static initializer fills once.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.io.FilePathComponents;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.InputEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yandex.div.json.ParsingException;
import com.yandex.div.json.ParsingExceptionReason;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.json.internal.JsonDecodingException;
import kotlinx.serialization.json.internal.JsonEncodingException;

import org.json.JSONArray;
import org.json.JSONObject;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Subclasses supply the three abstract members. None of the static helpers below call them.
 */
public abstract class AppUtils3 {
    /**
     * Each abstract member takes a Continuation as its last argument and returns Object, the shape
     * a Kotlin suspend function has when called from Java.
     */
    public abstract Object loadContent(Continuation continuation);

    public abstract Object shouldInterceptRequest(Uri uri, Continuation continuation);

    public abstract Object shouldOverrideUrl(Uri uri, InputEvent inputEvent, Continuation continuation);


    /**
     * Single shared Symbol instance, created once in the static initializer at the end of the
     * class.
     */
    public static final Symbol resumeToken;
    /**
     * Key that ensureWrapped passes to each DistinctStream it creates. ensureWrapped compares a
     * stream's keyComparer to it with ==, so only this exact instance marks a stream as already
     * wrapped.
     */
    public static final WrapperKey wrapperKey;
    /**
     * Single-attribute arrays that checkMaterialTheme hands to checkThemeStyle. colorPrimary is
     * always checked against Theme.AppCompat; colorPrimaryVariant is checked only when a component
     * demands a Material theme.
     */
    public static final int[] primaryColorAttrs;
    public static final int[] primaryVariantColorAttrs;
    /**
     * Shared ZeroMarker built once in the static initializer with a byte argument of 0.
     */
    public static final ZeroMarker nullMarker;


    /**
     * Maps each Component to a ContextNode bound to the same scope, keeping list order. The result
     * is a new ArrayList pre-sized through CollectionSizes.sizeOrDefault, with 10 as the fallback;
     * an empty input gives an empty list.
     */
    public static final ArrayList mapList(List list, BindingScope bindingScope) {
        // Calling getClass on a parameter makes a null argument fail at once with a
        // NullPointerException, before any work is done. The same idiom recurs throughout the
        // class.
        list.getClass();
        bindingScope.getClass();
        Iterable items = (Iterable) list;
        ArrayList result = new ArrayList<>(CollectionSizes.sizeOrDefault(items, 10));
        for (Component item : (Iterable<Component>) items) {
            result.add(toContextNode(item, bindingScope));
        }
        return result;
    }

    /**
     * Pairs the component with the scope without copying either, so nodes built from the same
     * component share that object. buildItemList copies the template before calling this, so each
     * item gets its own component carrying its id.
     */
    public static final ContextNode toContextNode(Component node, BindingScope bindingScope) {
        node.getClass();
        bindingScope.getClass();
        return new ContextNode(node, bindingScope);
    }

    /**
     * Shortens text for error messages, and text under 200 characters is returned whole. With an
     * index, a window from index-30 to index+30 is kept, with "....." added on each side that was
     * cut: length 300 and index 100 give "....." plus characters 70 to 129 plus ".....". With
     * index -1, the last 60 characters are kept after a "....." prefix, so 250 characters give
     * "....." plus characters 190 to 249.
     */
    public static final CharSequence abbreviateAroundIndex(CharSequence text, int index) {
        if (text.length() >= 200 && index != -1) {
            String prefix = ".....";
            int start = index - 30;
            int end = index + 30;
            // A start of 0 or less means nothing before the window was cut, so there are no
            // leading dots. Index 10 gives start -20, from 0 and to 40, with only a trailing
            // ".....".
            if (start <= 0) {
                prefix = "";
            }

            // No trailing dots when the window reaches the end; in that case to is clamped to the
            // text length.
            String suffix = end >= text.length() ? "" : ".....";
            StringBuilder builder = new StringBuilder().append(prefix);
            int from = start < 0 ? 0 : start;
            int to = text.length();
            if (end <= to) {
                to = end;
            }

            return builder.append(text.subSequence(from, to).toString()).append(suffix).toString();
        } else if (text.length() < 200 || index != -1) {
            return text;
        } else {
            // The text here has at least 200 characters, so the tail start is at least 140 and the
            // tail is always the final 60 characters.
            int tailStart = text.length() - 60;
            if (tailStart > 0) {
                CharSequence tail = text.subSequence(tailStart, text.length());
                return ".....".concat(tail.toString());
            } else {
                return text;
            }
        }
    }

    /**
     * Runs the Material and AppCompat theme checks first, so a misconfigured theme is reported
     * before any attribute is read. The returned TypedArray belongs to the caller, who has to
     * recycle it.
     */
    public static TypedArray obtainValidatedAttributes(Context context, AttributeSet attrs, int[] componentAttrs, int defStyleAttr, int defStyleRes, int... textAppearanceAttrs) {
        checkMaterialTheme(context, attrs, defStyleAttr, defStyleRes);
        checkTextAppearance(context, attrs, componentAttrs, defStyleAttr, defStyleRes, textAppearanceAttrs);
        return context.obtainStyledAttributes(attrs, componentAttrs, defStyleAttr, defStyleRes);
    }

    /**
     * Same checks and attribute lookup as obtainValidatedAttributes. Here the TypedArray is handed
     * to a new TaskExecutor together with the context instead of being returned bare.
     */
    public static TaskExecutor obtainWrappedAttributes(Context context, AttributeSet attrs, int[] componentAttrs, int defStyleAttr, int defStyleRes, int... textAppearanceAttrs) {
        checkMaterialTheme(context, attrs, defStyleAttr, defStyleRes);
        checkTextAppearance(context, attrs, componentAttrs, defStyleAttr, defStyleRes, textAppearanceAttrs);
        TypedArray array = context.obtainStyledAttributes(attrs, componentAttrs, defStyleAttr, defStyleRes);
        return new TaskExecutor(context, array);
    }

    /**
     * Argument order differs from ConcatUtils.hash: there the seed comes first, then 31, then the
     * text.
     */
    public static int combineHash(String text, int initial) {
        return ConcatUtils.hash(initial, 31, text);
    }

    /**
     * The class a contextual descriptor captured, also through a nullable wrapper. Any other
     * descriptor gives null.
     */
    public static final KClass unwrapSource(SerialDescriptor descriptor) {
        // The null check runs before the lookup, so a null descriptor fails with an exception
        // rather than giving null.
        descriptor.getClass();
        return ContextAwareKt.getCapturedKClass(descriptor);
    }

    /**
     * Binds a gallery's static items only; no item builder is consulted here, unlike the resolve
     * methods below.
     */
    public static final ArrayList mapItems(GalleryData listNode, BindingScope bindingScope) {
        bindingScope.getClass();
        List items = listNode.items;
        // Null items become EmptyList.INSTANCE before mapping.
        if (items == null) {
            items = EmptyList.INSTANCE;
        }

        return mapList(items, bindingScope);
    }

    /**
     * Binds each tab's div in the shared scope and drops titles and click actions. tabsData.items
     * is iterated with no null check, so it has to be non-null.
     */
    public static final ArrayList mapChildList(TabsData tabsData, BindingScope bindingScope) {
        bindingScope.getClass();
        Iterable items = (Iterable) tabsData.items;
        ArrayList result = new ArrayList<>(CollectionSizes.sizeOrDefault(items, 10));
        for (DivTabItem entry : (Iterable<DivTabItem>) items) {
            ContextNode childNode = toContextNode(entry.div, bindingScope);
            result.add(childNode);
        }
        return result;
    }

    /**
     * Expands an item builder. The data expression must evaluate to a JSONArray in the given
     * scope, and each element becomes at most one ContextNode. An element is skipped when
     * createItemContext gives null (a non-object item under a ContextWrapper scope) or when no
     * matcher's selector accepts it. So the result can be shorter than the array: three objects of
     * which only two match give two nodes.
     */
    public static final ArrayList buildItemList(ItemBuilderData itemData, BindingScope bindingScope) {
        try {
            itemData.getClass();
            bindingScope.getClass();
            // A result that is not a JSONArray fails here with a ClassCastException, which the
            // catch below rethrows.
            JSONArray data = (JSONArray) itemData.data.evaluate(bindingScope);
            int length = data.length();
            // The capacity is the array length, an upper bound on the result size.
            ArrayList result = new ArrayList<>(length);
            for (int index = 0; index < length; index++) {
                Object item = data.get(index);
                item.getClass();
                // Selectors, id expressions and the node itself all use this per-item scope, so
                // they can refer to the alias variable and to index.
                BindingScope itemContext = createItemContext(itemData, item, index, bindingScope);
                String id = null;
                Object node = null;
                if (itemContext != null) {
                    Iterator iterator = ((Iterable) itemData.matchers).iterator();
                    Object found;
                    // first matcher whose selector accepts the item
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!(Boolean) ((ItemMatcher) found).selector.evaluate(itemContext));
                    ItemMatcher matcher = (ItemMatcher) found;
                    // When no matcher accepts the item, node stays null and the element is dropped
                    // below.
                    if (matcher != null) {
                        Component template = matcher.template;
                        Animatable2 idExpression = matcher.idExpression;
                        // Without an id expression, the copy gets a null id rather than keeping
                        // the template's own.
                        if (idExpression != null) {
                            id = (String) idExpression.evaluate(itemContext);
                        }
                        // Copying gives every item its own component tree carrying its id, rather
                        // than sharing the template object.
                        node = toContextNode(copyWithId(template, id), itemContext);
                    }
                }
                if (node != null) {
                    result.add(node);
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the scope for one builder item. A scope that is not a ContextWrapper is returned
     * unchanged, so items then see no alias or index variables. Under a ContextWrapper, a
     * non-JSONObject item is reported as a type mismatch and null is returned. An object item gets
     * a new ContextWrapper whose path, variables and components derive from the parent, unless the
     * evaluator already has a runtime for that path.
     */
    public static final BindingScope createItemContext(ItemBuilderData itemData, Object item, int index, BindingScope bindingScope) {
        ContextWrapper context;
        if (bindingScope instanceof ContextWrapper) {
            context = (ContextWrapper) bindingScope;
        } else {
            context = null;
        }
        if (context == null) {
            return bindingScope;
        }
        Evaluator2 evaluator = context.evaluator;
        ErrorSink errorSink = context.errorSink;

        JSONObject itemObject;
        if (item instanceof JSONObject) {
            itemObject = (JSONObject) item;
        } else {
            itemObject = null;
        }
        if (itemObject == null) {
            String message = ConcatUtils.builder(index, "Item builder data at ", " position has wrong type: ")
                    .append(item.getClass().getName()).toString();
            // The error goes to the parent's errorSink. The null return below then tells
            // buildItemList to skip this element.
            errorSink.report(new ParsingException(ParsingExceptionReason.TYPE_MISMATCH, message, null, null, null, 28));
            itemObject = null;
        }
        if (itemObject == null) {
            return null;
        }

        String alias = itemData.alias;
        // index is stored as a Long, so expressions see the position as an integer value, 0 for
        // the first element.
        long indexLong = (long) index;
        // The item map holds the item object under the builder's alias and its position under
        // "index".
        Map vars = MapUtils.mapOf(new Pair2[]{new Pair2(alias, (Object) itemObject), new Pair2("index", (Object) indexLong)});
        Map varsManager = vars;

        // The key joins the item's JSON text with its index, so two equal objects at different
        // positions still get different paths. Parent path "root", item {"a":1} and index 2 give
        // "root/{"a":1}:2".
        String itemKey = item + ":" + index;
        // Layers the item map over the parent's variables in a ContextFacade, so item expressions
        // can use both.
        ContextFacade combined = new ContextFacade(context.variables, varsManager);
        String derivedPath = new StringBuilder(context.path).append('/').append(itemKey).toString();

        AppComponentHolder origComp = (AppComponentHolder) context.components.holder;
        // Only the first part of the component holder is replaced with the combined variables; the
        // other three are reused from the parent.
        AppComponentHolder scopedComp = new AppComponentHolder(combined, origComp.secondary, origComp.tertiary, origComp.quaternary);
        ComponentBundle scopedContext = new ComponentBundle(scopedComp, (byte) 21);

        ContextWrapper derivedContextWrapper = new ContextWrapper(derivedPath, evaluator, combined, scopedContext, errorSink, context.hooks);
        // When findRuntime returns a runtime for the derived path, its resolver is returned
        // instead of the freshly built wrapper.
        RuntimeResolved stickyRuntime = evaluator.findRuntime(derivedPath, null, derivedContextWrapper, context);
        if (stickyRuntime != null) {
            return stickyRuntime.resolver;
        }
        return derivedContextWrapper;
    }

    /**
     * An item builder takes precedence over static items, and with neither the result is EmptyList.INSTANCE.
     * The grid and pager versions follow the same rule.
     */
    public static final List resolveListItems(ContainerData data, BindingScope bindingScope) {
        data.getClass();
        bindingScope.getClass();
        List items;

        if (!(data.itemBuilder != null)) {
            items = data.items;
            if (items != null) {
                // Static items are bound in the caller's own scope, while builder items each get a
                // child scope.
                items = mapList(items, bindingScope);
            } else {
                items = EmptyList.INSTANCE;
            }
        } else {
            items = buildItemList(data.itemBuilder, bindingScope);
        }

        return items;
    }

    /**
     * Grid counterpart of resolveListItems. Grid children go through mapList, and builder items go
     * through buildItemList with the grid's own itemBuilder.
     */
    public static final List resolveGridItems(GridData data, BindingScope bindingScope) {
        data.getClass();
        bindingScope.getClass();
        List grid;

        if (!(data.itemBuilder != null)) {
            grid = data.items;
            if (data.items != null) {
                grid = mapList(data.items, bindingScope);
            } else {
                grid = EmptyList.INSTANCE;
            }
        } else {
            grid = buildItemList(data.itemBuilder, bindingScope);
        }

        return grid;
    }

    /**
     * Pager counterpart of the same rule; each page becomes one ContextNode.
     */
    public static final List resolvePagerItems(PagerData data, BindingScope bindingScope) {
        data.getClass();
        bindingScope.getClass();

        List slide;

        if (!(data.itemBuilder != null)) {
            slide = data.items;
            if (data.items != null) {
                slide = mapList(data.items, bindingScope);
            } else {
                slide = EmptyList.INSTANCE;
            }
        } else {
            slide = buildItemList(data.itemBuilder, bindingScope);
        }

        return slide;
    }

    /**
     * Copies a child while keeping its current id. copyWithId uses this for container children, so
     * only the top node takes the new id, while the whole subtree is still rebuilt as new objects.
     */
    public static Component copyWithOwnId(Component node) {
        return copyWithId(node, node.getData().getId());
    }

    /**
     * Returns a new component of the same kind whose data equals the original except for the id,
     * which may be null. Containers, galleries, grids and pagers also rebuild their static
     * children, and tabs and states rebuild their entries, with each child keeping its own id.
     * Other kinds copy only their own data, five of them through a withId helper. An unknown
     * Component subclass goes to Unreachable.fail.
     */
    public static final Component copyWithId(Component node, String id) {

        if (node instanceof ImageComponent) {
            DivImageData image = ((ImageComponent) node).data;
            DivImageData result = new DivImageData(image.a, image.b, image.c, image.d, image.e, image.f, image.g, image.h, image.i, image.j, image.k, image.l, image.m, image.n, image.o, image.p, image.q, image.r, image.s, image.t, image.u, image.v, image.w, image.x, image.y, image.z, id, image.B, image.C, image.D, image.E, image.F, image.G, image.H, image.I, image.J, image.K, image.L, image.M, image.N, image.O, image.P, image.Q, image.R, image.S, image.T, image.U, image.V, image.W, image.X, image.Y, image.Z, image.a0, image.b0, image.c0);
            return new ImageComponent(result);
        } else if (node instanceof GifComponent) {
            GifData gifData = ((GifComponent) node).data;
            GifData result = new GifData(gifData.a, gifData.b, gifData.c, gifData.d, gifData.e, gifData.f, gifData.g, gifData.h, gifData.i, gifData.j, gifData.k, gifData.l, gifData.m, gifData.n, gifData.o, gifData.p, gifData.q, gifData.r, gifData.s, gifData.t, gifData.u, gifData.v, gifData.w, gifData.x, id, gifData.z, gifData.A, gifData.B, gifData.C, gifData.D, gifData.E, gifData.F, gifData.G, gifData.H, gifData.I, gifData.J, gifData.K, gifData.L, gifData.M, gifData.N, gifData.O, gifData.P, gifData.Q, gifData.R, gifData.S, gifData.T, gifData.U, gifData.V, gifData.W, gifData.X);
            return new GifComponent(result);
        } else if (node instanceof TextComponent) {
            TextData textData = ((TextComponent) node).data;
            TextData result = new TextData(textData.a, textData.b, textData.c, textData.d, textData.e, textData.f, textData.g, textData.h, textData.i, textData.j, textData.k, textData.l, textData.m, textData.n, textData.o, textData.p, textData.q, textData.r, textData.s, textData.t, textData.u, textData.v, textData.w, textData.x, textData.y, textData.z, textData.A, textData.B, textData.C, textData.D, id, textData.F, textData.G, textData.H, textData.I, textData.J, textData.K, textData.L, textData.M, textData.N, textData.O, textData.P, textData.Q, textData.R, textData.S, textData.T, textData.U, textData.V, textData.W, textData.X, textData.Y, textData.Z, textData.a0, textData.b0, textData.c0, textData.d0, textData.e0, textData.f0, textData.g0, textData.h0, textData.i0, textData.j0, textData.k0, textData.l0, textData.m0, textData.n0, textData.o0, textData.p0, textData.q0);
            return new TextComponent(result);
        } else if (node instanceof SeparatorComponent) {
            SeparatorData2 sepData = ((SeparatorComponent) node).data;
            SeparatorData2 result = new SeparatorData2(sepData.a, sepData.b, sepData.c, sepData.d, sepData.e, sepData.f, sepData.g, sepData.h, sepData.i, sepData.j, sepData.k, sepData.l, sepData.m, sepData.n, sepData.o, sepData.p, sepData.q, sepData.r, sepData.s, sepData.t, sepData.u, id, sepData.w, sepData.x, sepData.y, sepData.z, sepData.A, sepData.B, sepData.C, sepData.D, sepData.E, sepData.F, sepData.G, sepData.H, sepData.I, sepData.J, sepData.K, sepData.L, sepData.M, sepData.N, sepData.O, sepData.P, sepData.Q);
            return new SeparatorComponent(result);
        } else if (node instanceof ContainerComponent) {
            ContainerData containerData = ((ContainerComponent) node).data;
            List childList = containerData.items;
            // A null child list stays null in the copy instead of becoming empty.
            ArrayList updatedList = null;
            if (childList != null) {
                Iterable<Component> iterable = childList;
                updatedList = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                for (Component element : iterable) {
                    updatedList.add(copyWithOwnId(element));
                }
            }
            // The mask test is constant: 0xfaffffff has bit 24 clear, so the AND with 0x1000000 is
            // 0 and the new id is always used. itemBuilder is passed on unchanged.
            ContainerData result = new ContainerData(containerData.accessibility, containerData.action, containerData.actionAnimation, containerData.actions, containerData.alignHorizontal, containerData.alignVertical, containerData.alpha, containerData.animators, containerData.aspect, containerData.background, containerData.border, containerData.captureFocusOnAction, containerData.clipToBounds, containerData.columnSpan, containerData.contentAlignHorizontal, containerData.contentAlignVertical, containerData.disappearActions, containerData.doubletapActions, containerData.extensions, containerData.focus, containerData.functions, containerData.height, containerData.hoverEndActions, containerData.hoverStartActions, (0xfaffffff & 0x1000000) != 0 ? containerData.id : id, containerData.itemBuilder, updatedList, containerData.layoutMode, containerData.layoutProvider, containerData.lineSeparator, containerData.longtapActions, containerData.margins, containerData.orientation, containerData.paddings, containerData.pressEndActions, containerData.pressStartActions, containerData.reuseId, containerData.rowSpan, containerData.selectedActions, containerData.separator, containerData.tooltips, containerData.transform, containerData.transitionChange, containerData.transitionIn, containerData.transitionOut, containerData.transitionTriggers, containerData.variableTriggers, containerData.variables, containerData.visibility, containerData.visibilityAction, containerData.visibilityActions, containerData.width);
            return new ContainerComponent(result);
        } else if (node instanceof GalleryComponent) {
            GalleryData listNode = ((GalleryComponent) node).data;
            List childList = listNode.items;
            ArrayList updatedList = null;
            if (childList != null) {
                Iterable<Component> iterable = childList;
                updatedList = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                for (Component element : iterable) {
                    updatedList.add(copyWithOwnId(element));
                }
            }
            // 0xfe7fffff has bit 23 clear, so the AND with 0x800000 is 0 and the passed id is
            // always taken.
            GalleryData result = new GalleryData(listNode.a, listNode.b, listNode.c, listNode.d, listNode.e, listNode.f, listNode.g, listNode.h, listNode.i, listNode.j, listNode.k, listNode.l, listNode.m, listNode.n, listNode.o, listNode.p, listNode.q, listNode.r, listNode.s, listNode.t, listNode.u, listNode.v, listNode.w, (0xfe7fffff & 0x800000) != 0 ? listNode.id : id, updatedList, listNode.z, listNode.A, listNode.B, listNode.C, listNode.D, listNode.E, listNode.F, listNode.G, listNode.H, listNode.I, listNode.J, listNode.K, listNode.L, listNode.M, listNode.N, listNode.O, listNode.P, listNode.Q, listNode.R, listNode.S, listNode.T);
            return new GalleryComponent(result);
        } else if (node instanceof GridComponent) {
            GridData gridData = ((GridComponent) node).data;
            List gridList = gridData.items;
            ArrayList gridCopyList = null;
            if (gridList != null) {
                Iterable<Component> iterable = gridList;
                gridCopyList = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                for (Component element : iterable) {
                    gridCopyList.add(copyWithOwnId(element));
                }
            }
            // ~0x120000 clears bit 17, the only bit of 0x20000, so the test is 0 and the passed id
            // is used.
            GridData result = new GridData(gridData.a, gridData.b, gridData.c, gridData.d, gridData.e, gridData.f, gridData.g, gridData.h, gridData.i, gridData.j, gridData.k, gridData.l, gridData.m, gridData.n, gridData.o, gridData.p, gridData.q, (~0x120000 & 0x20000) != 0 ? gridData.id : id, gridData.itemBuilder, gridData.t, gridCopyList, gridData.v, gridData.w, gridData.x, gridData.y, gridData.z, gridData.A, gridData.B, gridData.C, gridData.D, gridData.E, gridData.F, gridData.G, gridData.H, gridData.I, gridData.J, gridData.K, gridData.L, gridData.M, gridData.N, gridData.O, gridData.P, gridData.Q);
            return new GridComponent(result);
        } else if (node instanceof PagerComponent) {
            PagerData pagerData = ((PagerComponent) node).data;
            List pageList = pagerData.items;
            ArrayList pageCopyList = null;
            if (pageList != null) {
                Iterable<Component> iterable = pageList;
                pageCopyList = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                for (Component element : iterable) {
                    pageCopyList.add(copyWithOwnId(element));
                }
            }
            // ~0x88000 clears bit 15, the only bit of 0x8000, so the passed id is used here too.
            PagerData result = new PagerData(pagerData.a, pagerData.b, pagerData.c, pagerData.d, pagerData.e, pagerData.f, pagerData.g, pagerData.h, pagerData.i, pagerData.j, pagerData.k, pagerData.l, pagerData.m, pagerData.n, pagerData.o, (~0x88000 & 0x8000) != 0 ? pagerData.id : id, pagerData.q, pagerData.itemBuilder, pagerData.s, pageCopyList, pagerData.u, pagerData.v, pagerData.w, pagerData.x, pagerData.y, pagerData.z, pagerData.A, pagerData.B, pagerData.C, pagerData.D, pagerData.E, pagerData.F, pagerData.G, pagerData.H, pagerData.I, pagerData.J, pagerData.K, pagerData.L, pagerData.M, pagerData.N, pagerData.O, pagerData.P, pagerData.Q);
            return new PagerComponent(result);
        } else if (node instanceof TabsComponent) {
            TabsData tabsData = ((TabsComponent) node).data;
            Iterable tabItems = (Iterable) tabsData.items;
            ArrayList tabList = new ArrayList<>(CollectionSizes.sizeOrDefault(tabItems, 10));
            for (DivTabItem tabEntry : (Iterable<DivTabItem>) tabItems) {
                Component tabCopy = copyWithOwnId(tabEntry.div);
                // Each tab keeps its title and click action; only its div is copied, and it keeps
                // its own id.
                tabList.add(new DivTabItem(tabCopy, tabEntry.title, tabEntry.titleClickAction));
            }
            TabsData result = new TabsData(tabsData.a, tabsData.b, tabsData.c, tabsData.d, tabsData.e, tabsData.f, tabsData.g, tabsData.h, tabsData.i, tabsData.j, tabsData.k, tabsData.l, tabsData.m, tabsData.n, tabsData.o, id, tabList, tabsData.r, tabsData.s, tabsData.t, tabsData.u, tabsData.v, tabsData.w, tabsData.x, tabsData.y, tabsData.z, tabsData.A, tabsData.B, tabsData.C, tabsData.D, tabsData.E, tabsData.F, tabsData.G, tabsData.H, tabsData.I, tabsData.J, tabsData.K, tabsData.L, tabsData.M, tabsData.N, tabsData.O, tabsData.P, tabsData.Q);
            return new TabsComponent(result);
        } else if (node instanceof StateComponent) {
            StateData stateData = ((StateComponent) node).data;
            Iterable states = (Iterable) stateData.states;
            ArrayList stateList = new ArrayList<>(CollectionSizes.sizeOrDefault(states, 10));
            for (ItemEntry stateEntry : (Iterable<ItemEntry>) states) {
                Component child = stateEntry.div;
                // A state without a div keeps null. Otherwise the child keeps its own id, just as
                // copyWithOwnId would give.
                Component childCopy = child != null ? copyWithId(child, child.getData().getId()) : null;
                stateList.add(new ItemEntry(stateEntry.animationIn, stateEntry.animationOut, childCopy, stateEntry.stateId, stateEntry.swipeOutActions));
            }
            // The new id is passed in two constructor positions. The stateId values of the entries
            // are left as they were.
            StateData result = new StateData(stateData.a, stateData.b, stateData.c, stateData.d, stateData.e, stateData.f, stateData.g, stateData.h, stateData.i, stateData.j, stateData.k, id, stateData.m, stateData.n, stateData.o, stateData.p, id, stateData.r, stateData.s, stateData.t, stateData.u, stateData.v, stateData.w, stateData.x, stateList, stateData.z, stateData.A, stateData.B, stateData.C, stateData.D, stateData.E, stateData.F, stateData.G, stateData.H, stateData.I, stateData.J, stateData.K, stateData.L);
            return new StateComponent(result);
        } else if (node instanceof CustomComponent) {
            ViewModelHolder customData = ((CustomComponent) node).callback;
            // Custom components keep their props and the same items list object; only the id
            // changes.
            ViewModelHolder result = new ViewModelHolder(customData.accessibility, customData.alignmentHorizontal, customData.alignmentVertical, customData.alpha, customData.animators, customData.background, customData.border, customData.columnSpan, customData.customProps, customData.customType, customData.disappearActions, customData.extensions, customData.focus, customData.functions, customData.height, id, customData.items, customData.layoutProvider, customData.margins, customData.paddings, customData.reuseId, customData.rowSpan, customData.selectedActions, customData.tooltips, customData.transform, customData.transitionChange, customData.transitionIn, customData.transitionOut, customData.transitionTriggers, customData.variableTriggers, customData.variables, customData.visibility, customData.visibilityAction, customData.visibilityActions, customData.width);
            return new CustomComponent(result);
        } else if (node instanceof IndicatorComponent) {
            IndicatorData indicatorData = ((IndicatorComponent) node).data;
            IndicatorData result = new IndicatorData(indicatorData.a, indicatorData.b, indicatorData.c, indicatorData.d, indicatorData.e, indicatorData.f, indicatorData.g, indicatorData.h, indicatorData.i, indicatorData.j, indicatorData.k, indicatorData.l, indicatorData.m, indicatorData.n, indicatorData.o, indicatorData.p, indicatorData.q, id, indicatorData.s, indicatorData.t, indicatorData.u, indicatorData.v, indicatorData.w, indicatorData.x, indicatorData.y, indicatorData.z, indicatorData.A, indicatorData.B, indicatorData.C, indicatorData.D, indicatorData.E, indicatorData.F, indicatorData.G, indicatorData.H, indicatorData.I, indicatorData.J, indicatorData.K, indicatorData.L, indicatorData.M, indicatorData.N, indicatorData.O, indicatorData.P, indicatorData.Q, indicatorData.R);
            return new IndicatorComponent(result);
        } else if (node instanceof SliderComponent) {
            SliderData sliderData = ((SliderComponent) node).data;
            // This kind and the four after it delegate the copy to their data class's withId
            // helper.
            SliderData result = SliderData.withId(sliderData, id);
            return new SliderComponent(result);
        } else if (node instanceof InputComponent) {
            InputData inputData = ((InputComponent) node).data;
            InputData result = InputData.withId(inputData, id);
            return new InputComponent(result);
        } else if (node instanceof SelectComponent) {
            SelectData selectData = ((SelectComponent) node).data;
            SelectData result = SelectData.withId(selectData, id);
            return new SelectComponent(result);
        } else if (node instanceof VideoComponent) {
            VideoData videoData = ((VideoComponent) node).data;
            VideoData result = VideoData.withId(videoData, id);
            return new VideoComponent(result);
        } else if (node instanceof SwitchComponent) {
            SwitchData switchData = ((SwitchComponent) node).data;
            SwitchData result = SwitchData.withId(switchData, id);
            return new SwitchComponent(result);
        } else {
            // The return after Unreachable.fail runs only if that call comes back, and then it
            // gives the caller null.
            Unreachable.fail();
            return null;
        }
    }

    /**
     * API level 26 is Android 8.0 Oreo.
     */
    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /**
     * Half-open range: isInRange(0, 10.0, 10) is false while isInRange(0, 9.99, 10) is true. start
     * and end widen to double for the comparison.
     */
    public static boolean isInRange(int start, double value, int end) {
        return value >= start && value < end;
    }

    /**
     * From API 35, the navigation bar colour is painted by the layout's GradientHolderDrawable
     * background through its navigationBarPaint, rather than set on the window. On those versions,
     * a background of another type leaves the colour unchanged. Older versions set the colour on
     * the activity's window.
     */
    public static final void applyNavigationBarColor(OpsManagerActivity activity, ConstraintLayout layout, int color) {
        if (Build.VERSION.SDK_INT >= 35) {
            Drawable drawable = layout.getBackground();
            GradientHolderDrawable background = drawable instanceof GradientHolderDrawable ? (GradientHolderDrawable) drawable : null;
            if (background != null) {
                Paint paint = background.navigationBarPaint;
                // Invalidating only on a real change avoids a redraw when the colour is already
                // set.
                if (paint.getColor() != color) {
                    paint.setColor(color);
                    background.invalidateSelf();
                }
            }
            return;
        }
        activity.getWindow().setNavigationBarColor(color);
    }

    /** The navigation bar colour for any root view (ArchiveActivity's LinearLayout root), as applyNavigationBarColor. */
    public static final void applySystemBarColors(Activity activity, View rootView, int color) {
        if (Build.VERSION.SDK_INT >= 35) {
            Drawable drawable = rootView.getBackground();
            GradientHolderDrawable background = drawable instanceof GradientHolderDrawable ? (GradientHolderDrawable) drawable : null;
            // Same checks as the nested ifs in applyNavigationBarColor, joined into one condition.
            if (background != null && background.navigationBarPaint.getColor() != color) {
                background.navigationBarPaint.setColor(color);
                background.invalidateSelf();
            }
            return;
        }
        activity.getWindow().setNavigationBarColor(color);
    }

    /**
     * Status bar counterpart of applyNavigationBarColor. On API 35 and later it updates the
     * statusBarPaint of a GradientHolderDrawable root background and redraws only on change;
     * earlier versions set the window's status bar colour.
     */
    public static final void applyStatusBarColor(Activity activity, View rootView, int color) {
        activity.getClass();
        rootView.getClass();
        if (Build.VERSION.SDK_INT >= 35) {
            Drawable drawable = rootView.getBackground();
            GradientHolderDrawable background = drawable instanceof GradientHolderDrawable ? (GradientHolderDrawable) drawable : null;
            if (background != null) {
                Paint paint = background.statusBarPaint;
                if (paint.getColor() != color) {
                    paint.setColor(color);
                    background.invalidateSelf();
                }
            }
        } else {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    // Reads the byte order mark ("II" or "MM") and the version to locate the first IFD
    public static TiffHeader parseTiffHeader(RandomAccessFile file) throws IOException {
        // Seeking to 0 makes the result independent of where the file pointer was left.
        file.seek(0L);
        int first = file.read();
        int second = file.read();
        boolean littleEndian;
        // 73 and 77 are the ASCII codes of 'I' and 'M'. "II" marks little-endian data and "MM"
        // marks big-endian data.
        if (first == 73 && second == 73) {
            littleEndian = true;
        } else {
            if (first != 77 || second != 77) {
                // The return null runs only if IoErrors.raise returns instead of throwing.
                IoErrors.raise("not a TIFF");
                return null;
            }
            littleEndian = false;
        }
        // Every later multi-byte read goes through this reader, so each one honours the byte order
        // just found.
        TiffReader reader = new TiffReader(file, littleEndian);
        int version = reader.readShort();
        // 42 marks classic TIFF with 4-byte offsets. 43 marks BigTIFF, whose header next holds the
        // offset size 8, two reserved bytes and an 8-byte first directory offset.
        if (version != 42) {
            if (version == 43) {
                if (reader.readShort() == 8) {
                    // Skips the two reserved bytes before the offset.
                    reader.readShort();
                    return new TiffHeader(reader.readLong(), littleEndian, true);
                }
                IoErrors.raise("bad BigTIFF");
                return null;
            }
            IoErrors.raise("not a TIFF");
            return null;
        }
        // Classic TIFF keeps the first directory offset as 4 bytes right after the version.
        return new TiffHeader(reader.readInt(), littleEndian, false);
    }

    /**
     * The pages of a TIFF file, one entry per image directory in the chain after the header. The
     * walk stops at 10000 pages so a looping chain cannot run forever.
     */
    public static ArrayList readTiffPages(File source) throws IOException {
        ArrayList pages = new ArrayList();
        // try-with-resources closes the file on every exit, including a failed header parse.
        try (RandomAccessFile file = new RandomAccessFile(source, "r")) {
            TiffHeader header = parseTiffHeader(file);
            // This second reader works on the same file and so shares its pointer; seeks on file
            // and reads on reader stay in step.
            TiffReader reader = new TiffReader(file, header.littleEndian);
            long offset = header.firstIfdOffset;
            // A next offset of 0 ends the chain. An offset at or past the end of the file also
            // stops the walk.
            while (offset != 0L && offset < file.length() && pages.size() < 10000) {
                file.seek(offset);
                // The directory entry count takes 2 bytes in classic TIFF and 8 in BigTIFF. Each
                // entry then holds a tag, a type, a value count, and a value field of 4 or 8
                // bytes.
                long count = header.bigTiff ? reader.readLong() : reader.readShort();
                int width = 0;
                int height = 0;
                // 1 (no compression) when the directory gives none, as the format says.
                int compression = 1;
                for (long i = 0; i < count; i++) {
                    int tag = reader.readShort();
                    int fieldType = reader.readShort();
                    if (header.bigTiff) {
                        // The value count is read only to move past it.
                        reader.readLong();
                    } else {
                        reader.readInt();
                    }
                    // A SHORT value sits in the first two bytes of the value field; the rest is padding.
                    long value;
                    if (fieldType == 3) {
                        value = reader.readShort();
                        file.skipBytes(header.bigTiff ? 6 : 2);
                    } else if (header.bigTiff && fieldType == 4) {
                        value = reader.readInt();
                        file.skipBytes(4);
                    } else if (header.bigTiff) {
                        value = reader.readLong();
                    } else {
                        value = reader.readInt();
                    }
                    // Tags 256, 257 and 259 are ImageWidth, ImageLength and Compression in the
                    // TIFF standard. A page missing width or height records 0.
                    if (tag == 256) {
                        width = (int) value;
                    } else if (tag == 257) {
                        height = (int) value;
                    } else if (tag == 259) {
                        compression = (int) value;
                    }
                }
                pages.add(new TiffEntry(width, height, compression));
                // After the last entry comes the next directory offset: 8 bytes in BigTIFF, 4
                // otherwise.
                offset = header.bigTiff ? reader.readLong() : reader.readInt();
            }
        }
        return pages;
    }

    /**
     * Meant to reject a TIFF page the viewer cannot show; which pages those are is not known here,
     * so every page passes.
     */
    public static void validateTiffSupport(TiffEntry entry) {
    }

    // Number of bytes the string takes when encoded as UTF-8
    public static int utf8Length(String text) {
        // Starts from one byte per char and adds the extra bytes of each wider char. 127 - ch >>>
        // 31 parses as (127 - ch) >>> 31, which is 1 for chars from 0x80 to 0x7FF and 0 below.
        // Example: "aé€😀" has 5 chars, so total starts at 5; é adds 1, € adds 2 and the surrogate
        // pair adds 2, giving 10.
        int length = text.length();
        int index;
        // Skips the ASCII prefix, which adds nothing to the base count.
        for (index = 0; index < length && text.charAt(index) < '\u0080'; index++) {}
        int total = length;
        while (index < length) {
            char ch = text.charAt(index);
            if (ch < '\u0800') {
                total += 127 - ch >>> 31;
                index++;
                continue;
            }
            int extra;
            try {
                int fullLength = text.length();
                extra = 0;
                // Once a char of 0x800 or more appears, this inner loop handles the rest of the
                // string, and the break below ends the outer loop.
                for (; index < fullLength; index++) {
                    char current = text.charAt(index);
                    if (current < '\u0800') {
                        extra += 127 - current >>> 31;
                    } else {
                        // Chars from 0x800 take 3 bytes. A valid surrogate pair counts as 2 chars
                        // in the base plus 2 here, 4 bytes in all, and index++ skips its low half.
                        extra += 2;
                        if (current >= '\ud800' && current <= '\udfff') {
                            // When a surrogate has no partner, codePointAt returns the lone
                            // surrogate itself, which is below 65536.
                            if (Character.codePointAt(text, index) < 65536) {
                                throw new UnpairedSurrogateException("Unpaired surrogate at index " + index + " of " + fullLength);
                            }
                            index++;
                        }
                    }
                }
            } catch (UnpairedSurrogateException e) {
                // With an unpaired surrogate, the count falls back to actually encoding the
                // string, which sizes whatever the encoder puts in its place.
                return text.getBytes(StandardCharsets.UTF_8).length;
            }
            total += extra;
            break;
        }
        // total falls below length only when the int sum wrapped. Adding 2^32 gives the true count
        // for the message.
        if (total >= length) {
            return total;
        }
        Logger2.failWithValue(total + 4294967296L, "UTF-8 length does not fit in int: ");
        return 0;
    }

    /**
     * With index -1, the quoted output is cut to its last 60 characters once it reaches 200, so
     * the message shows the end of what was written.
     */
    public static final JsonEncodingException createSpecialFloatException(Number value, String output) {
        output.getClass();
        return new JsonEncodingException("Unexpected special floating-point value " + value + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + abbreviateAroundIndex(output, -1));
    }

    /**
     * Builds the expected text, then the input window around position, and lets
     * createDecodingException add the offset. Position 5 and "Expected ','" give "Unexpected JSON
     * token at offset 5: Expected ','" followed by the quoted input.
     */
    public static final JsonDecodingException createUnexpectedTokenException(int position, CharSequence input, String expected) {
        input.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append(expected);
        sb.append("\nJSON input: ");
        sb.append(abbreviateAroundIndex(input, position));
        return createDecodingException(position, sb.toString());
    }

    public static final JsonDecodingException createDecodingException(int position, String message) {
        // A negative position leaves the message without any offset prefix.
        return new JsonDecodingException(position >= 0 ? "Unexpected JSON token at offset " + position + ": " + message : message);
    }

    public static final void throwUnexpectedSpecialFloat(JsonReader reader, Number value) {
        JsonReader.fail(reader, "Unexpected special floating-point value " + value + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification", 0, 2);
        // throw null raises a NullPointerException, so the method cannot return normally even if
        // JsonReader.fail came back.
        throw null;
    }

    /**
     * Converts a response into a WebResourceResponse. The first header, in map iteration order,
     * whose name equals Content-Type ignoring case supplies the MIME type and charset:
     * "text/plain; Charset=utf-8" gives text/plain and UTF-8. A missing header, or a first part
     * without '/', leaves text/html. A missing or empty charset gives UTF-8.
     */
    public static final WebResourceResponse toWebResourceResponse(dramerex.WebResponse response) {
        response.getClass();
        Iterator iterator = response.headers.entrySet().iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!StringsKt.equals((String) ((Map.Entry) found).getKey(), "Content-Type", true));
        Map.Entry contentType = (Map.Entry) found;
        String headerValue;
        if (contentType != null) {
            headerValue = (String) contentType.getValue();
        } else {
            headerValue = null;
        }
        String mimeType = "text/html";
        String encoding;
        if (headerValue != null) {
            List parts = StringUtils.splitOnStrings(headerValue, new String[]{";"}, 6);
            String first = (String) ListUtils.firstOrNull(parts);
            String trimmedFirst;
            if (first != null) {
                trimmedFirst = StringUtils.trim(first).toString();
            } else {
                trimmedFirst = null;
            }
            // A first part without '/', such as "foo", is not taken as a MIME type.
            if (trimmedFirst != null && StringUtils.containsString(trimmedFirst, "/", false)) {
                mimeType = trimmedFirst;
            }
            // The parameters after the first part are searched for the first one that starts with
            // charset=, ignoring case and surrounding spaces.
            Iterator paramIterator = ListUtils.drop(parts, 1).iterator();
            Object param;
            do {
                if (!paramIterator.hasNext()) {
                    param = null;
                    break;
                }
                param = paramIterator.next();
            } while (!StringsKt.startsWith(StringUtils.trim((String) param).toString(), "charset=", true));
            String charsetParam = (String) param;
            if (charsetParam != null) {
                String charsetName = StringUtils.trim(StringUtils.substringAfter(charsetParam, "=", charsetParam)).toString();
                if (charsetName != null) {
                    // Locale.ROOT keeps the uppercasing independent of the device language, such
                    // as the Turkish dotted i.
                    encoding = charsetName.toUpperCase(Locale.ROOT);
                    encoding.getClass();
                    if (encoding.length() == 0) {
                        encoding = "UTF-8";
                    }
                } else {
                    encoding = "UTF-8";
                }
            } else {
                encoding = "UTF-8";
            }
        } else {
            encoding = "UTF-8";
        }
        int statusCode = response.statusCode;
        String reason = response.reasonPhrase;
        // A null or empty reason phrase becomes "OK", since the WebResourceResponse constructor
        // rejects an empty one.
        String reasonPhrase = reason == null || reason.length() == 0 ? "OK" : reason;
        Map headers = response.headers;
        dramerex.ResponseBody body = response.body;
        // A missing body gives a null stream; otherwise the body bytes are served through a new
        // ByteArrayInputStream.
        ByteArrayInputStream stream = body != null ? new ByteArrayInputStream(body.bytes) : null;
        return new WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, headers, stream);
    }

    /**
     * Returns the length of the path's root prefix, using the platform separator. With a leading
     * double separator the root is "//host/share/", so "//host/share/dir" gives 13; with no
     * separator after the host it gives 1. A single leading separator gives 1. A separator right
     * after ':', as in "C:/x", gives 3. With no separator and a trailing ':', the whole string is root; any
     * other path is relative and gives 0.
     */
    public static final int getRootLength(String path) {
        char sep = File.separatorChar;
        int slash = StringUtils.indexOf(path, sep, 0, false, 4);
        if (slash == 0) {
            if (path.length() > 1 && path.charAt(1) == sep) {
                int nextSlash = StringUtils.indexOf(path, sep, 2, false, 4);
                if (nextSlash >= 0) {
                    int nextNextSlash = StringUtils.indexOf(path, sep, nextSlash + 1, false, 4);
                    // A root with a share but no separator after it takes the whole string:
                    // "//host/share" gives 12.
                    return nextNextSlash >= 0 ? nextNextSlash + 1 : path.length();
                }
            }
            return 1;
        } else if (slash > 0 && path.charAt(slash - 1) == ':') {
            return slash + 1;
        } else {
            // Example: "C:" gives 2, while "C:x" has neither a separator nor a trailing ':' and
            // gives 0.
            return slash == -1 && path.endsWith(":") ? path.length() : 0;
        }
    }

    /**
     * Splits a path into its root, measured by getRootLength, and the separator-delimited segments
     * after it. With '/' as the separator, "/a/b" gives root "/" and segments a and b. A path that
     * is all root gets an empty segment list.
     */
    public static final FilePathComponents toPathComponents(File file) {
        String path = file.getPath();
        path.getClass();
        int rootLength = getRootLength(path);
        String rootName = path.substring(0, rootLength);
        String subPath = path.substring(rootLength);

        List segments;
        if (subPath.length() == 0) {
            segments = EmptyList.INSTANCE;
        } else {
            Iterable segmentList = (Iterable) StringUtils.splitOnChars(subPath, new char[]{File.separatorChar});
            ArrayList files = new ArrayList<>(CollectionSizes.sizeOrDefault(segmentList, 10));
            for (String segment : (Iterable<String>) segmentList) {
                files.add(new File(segment));
            }
            segments = files;
        }
        return new FilePathComponents(new File(rootName), segments);
    }

    /**
     * Valid ranges satisfy 0 <= fromIndex <= toIndex <= size. Out-of-bounds indices are reported
     * with the size through ArrayErrorLogger, as in (2, 5, 4). In-bounds but reversed ones are
     * reported through Logger2, as in (3, 2, 5).
     */
    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return;
            }
            Logger2.fail("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
            return;
        }
        ArrayErrorLogger.fail(size, "fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: ");
    }

    public static void checkNonNegative(long number, String numberName) {
        if (number >= 0L) {
            return;
        }

        // Only the name is passed on, not the negative value.
        Logger2.fail(numberName);
    }

    /**
     * Converts an sRGB channel in [0, 1] to linear light. Below 0.04045 the curve is linear; above
     * it is a 2.4 power, so 0.5 maps to about 0.214.
     */
    public static float srgbToLinear(float srgb) {
        return srgb <= 0.04045f ? (srgb / 12.92f) : (float) Math.pow((srgb + 0.055F) / 1.055F, 2.4000000953674316);
    }

    /**
     * Inverse of srgbToLinear, using exponent 1/2.4. Linear 0.214 comes back to about 0.5, and
     * linear 0.5 gives about 0.735.
     */
    public static float linearToSrgb(float linear) {
        return linear <= 0.0031308f ? linear * 12.92f : (float) ((1.0549999475479126 * Math.pow(linear, 0.4166666567325592)) - 0.054999999701976776);
    }

    // Blends two ARGB colors, interpolating the color channels in linear space
    public static int blendColors(float ratio, int foreground, int background) {
        // Equal colours or a ratio of 0 or less give the foreground unchanged, and a ratio of 1 or
        // more gives the background, so no rounding drift appears at the ends.
        if (foreground == background || ratio <= 0.0f) {
            return foreground;
        }

        if (ratio >= 1.0f) {
            return background;
        }

        // Shifting an int right with >> keeps the sign, so the & 0xFF mask is what makes an alpha
        // of 0xFF read as 255.
        float alpha1 = (foreground >> 24 & 0xFF) / 255.0f;
        float r1 = srgbToLinear((foreground >> 16 & 0xFF) / 255.0f);
        float g1 = srgbToLinear((foreground >> 8 & 0xFF) / 255.0f);
        float b1 = srgbToLinear((foreground & 0xFF) / 255.0f);
        float r2 = srgbToLinear((background >> 16 & 0xFF) / 255.0f);
        float g2 = srgbToLinear((background >> 8 & 0xFF) / 255.0f);
        float b2 = srgbToLinear((background & 0xFF) / 255.0f);

        // Alpha is interpolated as stored, without the sRGB curve; only the colour channels go
        // through linear space.
        float alpha = Arguments.interpolate((background >> 24 & 0xFF) / 255.0f, alpha1, ratio, alpha1);
        float red = Arguments.interpolate(r2, r1, ratio, r1);
        float green = Arguments.interpolate(g2, g1, ratio, g1);
        float blue = Arguments.interpolate(b2, b1, ratio, b1);
        // Back in sRGB, a linear midpoint reads lighter than a plain average: linear 0.5 becomes
        // about 0.735, around 188 out of 255.
        float redValue = linearToSrgb(red) * 255.0F;
        float greenValue = linearToSrgb(green) * 255.0F;
        float blueValue = linearToSrgb(blue) * 255.0F;
        // Each channel is rounded and packed back as alpha, red, green and blue, from the high
        // byte down.
        int alphaBits = Math.round(alpha * 255.0F) << 24;
        int upperBits = Math.round(redValue) << 16 | alphaBits | Math.round(greenValue) << 8;
        return Math.round(blueValue) | upperBits;
    }

    /**
     * Looks only inside the view's children, in child order, letting each child's findViewById
     * search its own subtree. The view itself is never matched, and a view that is not a ViewGroup
     * gives null.
     */
    public static View findViewInChildren(int id, View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View found = group.getChildAt(index).findViewById(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // Returns the bits from..to (inclusive) of the value
    public static long extractBits(int from, int to, long value) {
        // Example: from 4 and to 7 on 0xAB shift the value to 0xA and mask 4 bits, giving 0xA. The
        // shift keeps the sign, but the mask covers only to - from + 1 bits, so copied sign bits
        // drop out. With to below from, the mask stays 0 and so does the result.
        long shifted = value >> from;
        long mask = 0L;
        for (int bit = 0; bit < to - from + 1; bit++) {
            mask = (mask << 1) + 1L;
        }
        return shifted & mask;
    }

    /**
     * Java uses only the low six bits of a long shift count, so bit 64 tests bit 0 again.
     */
    public static boolean isBitSet(int bit, long value) {
        long mask = 1L << bit;
        return (value & mask) == mask;
    }

    /**
     * A StateFlow is returned as it is, and so is a DistinctStream already keyed with the shared
     * wrapperKey. Anything else is wrapped once, so repeated calls do not stack wrappers.
     */
    public static final Flow ensureWrapped(Flow stream) {
        if (stream instanceof StateFlow) {
            return stream;
        }
        boolean isDistinct = stream instanceof DistinctStream;
        WrapperKey key = AppUtils3.wrapperKey;
        if (isDistinct) {
            DistinctStream distinct = (DistinctStream) stream;
            // This is an identity comparison: a DistinctStream with a different key object is
            // wrapped again.
            if (distinct.keyComparer == key) {
                return distinct;
            }
        }
        return new DistinctStream(stream, key);
    }

    /**
     * Resolves the attributes against the context's theme and reports the first one the theme
     * lacks, naming the required theme. The array is recycled before reporting, so it is released
     * on both paths.
     */
    public static void checkThemeStyle(Context context, int[] attrs, String themeName) {
        TypedArray array = context.obtainStyledAttributes(attrs);
        for (int i = 0; i < attrs.length; i++) {
            if (!array.hasValue(i)) {
                array.recycle();
                Logger2.fail("The style on this component requires your app theme to be " + themeName + " (or a descendant).");
                return;
            }
        }

        array.recycle();
    }

    public static void checkTextAppearance(Context context, AttributeSet attrs, int[] componentAttrs, int defStyleAttr, int defStyleRes, int... textAppearanceAttrs) {
        // Index 2 of the ThemeEnforcement array switches this check on; without it, nothing is
        // checked.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes);
        boolean checkTextAppearance = array.getBoolean(2, false);
        if (!checkTextAppearance) {
            array.recycle();
            return;
        }

        boolean hasTextAppearance = false;
        check: {
            // If attribute indices are given, every one must hold a resource id in the component's
            // own attributes, and the labelled break leaves the block with the flag still false at
            // the first missing one. With none given, index 0 of the ThemeEnforcement array must
            // hold one.
            if (textAppearanceAttrs.length != 0) {
                TypedArray componentArray = context.obtainStyledAttributes(attrs, componentAttrs, defStyleAttr, defStyleRes);
                for (int textAppearanceAttr : textAppearanceAttrs) {
                    if (componentArray.getResourceId(textAppearanceAttr, -1) == -1) {
                        componentArray.recycle();
                        break check;
                    }
                }
                componentArray.recycle();
                hasTextAppearance = true;
            } else if (array.getResourceId(0, -1) != -1) {
                hasTextAppearance = true;
            }
        }

        // Both TypedArrays are recycled before any report.
        array.recycle();
        if (hasTextAppearance) {
            return;
        }

        String message = "This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).";

        Logger2.fail(message);
    }

    public static void checkMaterialTheme(Context context, AttributeSet attrs, int defStyleAttrs, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ThemeEnforcement, defStyleAttrs, defStyleRes);
        // Index 1 of the ThemeEnforcement array marks components that need a Material theme.
        boolean isMaterialTheme = array.getBoolean(1, false);
        array.recycle();

        if (isMaterialTheme) {
            TypedValue themeRef = new TypedValue();
            // The theme counts as non-Material when isMaterialTheme does not resolve, or when it
            // resolves to a boolean false; type 18 is TypedValue.TYPE_INT_BOOLEAN. Only then is
            // colorPrimaryVariant checked, with the Theme.MaterialComponents message.
            if (!context.getTheme().resolveAttribute(R.attr.isMaterialTheme, themeRef, true)
                    || themeRef.type == 18 && themeRef.data == 0) {
                checkThemeStyle(context, primaryVariantColorAttrs, "Theme.MaterialComponents");
            }
        }

        // colorPrimary is checked for every component, Material or not.
        checkThemeStyle(context, primaryColorAttrs, "Theme.AppCompat");
    }

    static {
        // Runs once when the class loads, before any static method can read these fields.
        resumeToken = new Symbol("RESUME_TOKEN");
        wrapperKey = new WrapperKey((byte) 17);
        primaryColorAttrs = new int[]{R.attr.colorPrimary};
        primaryVariantColorAttrs = new int[]{R.attr.colorPrimaryVariant};
        nullMarker = new ZeroMarker((byte) 0);
    }

    /**
     * A view that is itself an ActionBindable is used directly. Otherwise the holder lives in
     * slot 0 of a SparseArrayCompat kept in the view's div_releasable_list tag. Both are created on
     * first use, so later calls return the same holder.
     */
    public static final ActionBindable obtainReleasableList(View view) {
        view.getClass();
        // A view that is its own holder skips the tag entirely.
        if (view instanceof ActionBindable) {
            return (ActionBindable) view;
        }
        Object tag = view.getTag(com.yandex.mobile.ads.R.id.div_releasable_list);
        ActionBindable holder = null;
        androidx.collection.SparseArrayCompat releasableList;
        // A tag of another type is treated as absent, and a new SparseArrayCompat overwrites it
        // below.
        if (tag instanceof androidx.collection.SparseArrayCompat) {
            releasableList = (androidx.collection.SparseArrayCompat) tag;
        } else {
            releasableList = null;
        }

        if (releasableList == null) {
            releasableList = new androidx.collection.SparseArrayCompat();
            view.setTag(com.yandex.mobile.ads.R.id.div_releasable_list, releasableList);
        }

        Object existing = releasableList.get(0);
        // A slot-0 entry that is not an ActionBindable is replaced by the new SubscriptionHolder.
        if (existing instanceof ActionBindable) {
            holder = (ActionBindable) existing;
        }

        if (holder == null) {
            SubscriptionHolder created = new SubscriptionHolder();
            releasableList.put(0, created);
            return created;
        }

        return holder;
    }

    /**
     * The unchecked cast to T is erased, so the throwable, checked or not, is thrown as it is
     * without wrapping. The RuntimeException return type only lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
