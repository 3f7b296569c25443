/*
 * A no-argument Kotlin lambda that runs one deferred action, chosen by $version through the
 * constructor used. The branches can dispatch an album entry's menu actions, create a view through
 * a renderer, or run swipe-out actions. They can also post that swipe work once the view is
 * attached, request focus and bind double-click, or run appear and disappear actions up to
 * per-log-id limits. The five Object fields hold different types in each version, so each branch
 * casts them back. Every branch returns Unit except version 2, which returns the renderer's
 * result.
 */
package unnamed;

import android.view.View;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

public final class DivActionRunnable extends kotlin.jvm.internal.Lambda implements ResultProvider2 {
	public final byte $version;
	public final Object source;
	public final Object environment;
	public final Object viewContext;
	public final Object resolver;
	public final Object payload;


	@Override
	public final Object invoke() {

		switch ($version) {
			case 0:  {
				AlbumEntry albumEntry = (AlbumEntry) source;
				final BindingScope scope = (BindingScope) resolver;
				List<ActionData> list = albumEntry.items;

				// An empty items list counts as no list, and the single menuRef action is used
				// instead when present.
				Collection<ActionData> collection = list;
				if (collection == null || collection.isEmpty()) {
					list = null;
				}
				if (null == list) {
					ActionData menu = albumEntry.menuRef;
					if (null != menu) {
						list = kotlin.collections.CollectionsKt.listOf(menu);
					}
				}
				collection = list;

				// With no actions, nothing runs and the flag stays unchanged. Otherwise the
				// actions that are active for the scope are applied and then dispatched with the
				// reason "menu". The flag is set true even if the filter left none.
				if (collection != null && !collection.isEmpty()) {
					Iterable iterable = (Iterable) Utf8Utils2.filterActive(list, scope);
					final ActionHandler actionHandler = (ActionHandler) payload;
					final AttachableView vc = (AttachableView) viewContext;

					for (Object o2 : iterable) {
						ActionData it = (ActionData) o2;

						@SuppressWarnings("unused")
						String title = (String) albumEntry.labelEval.getValue(scope);
						((ActionAccessor) actionHandler.holder).apply(it, scope);

						ActionHandler.handleActionWithUid(actionHandler, vc, scope, it, "menu", null, 48);
					}
					((kotlin.jvm.internal.Ref.BooleanRef) environment).element = true;
				}
				return kotlin.Unit.INSTANCE;
			}
			case 2: {
				ViewFactoryHolder holder = (ViewFactoryHolder) source;

				return ((ViewRenderer) holder.renderer).createView(
					(ViewModelHolder) environment,
					(AttachableView) viewContext,
					(BindingScope) resolver,
					(StateItem) payload);
			}
			case 4: {
				SwipeTarget handler = (SwipeTarget) source;
				// Runs the listed actions with the reason "state_swipe_out" and a SwipeCallback
				// built from the same handler, view, scope and swipe action.
				handler.handler.handleActions(
					(AttachableView) viewContext,
					(BindingScope) resolver,
					(List) environment,
					"state_swipe_out",
					new SwipeCallback(
						handler,
						(AttachableView) viewContext,
						(BindingScope) resolver,
						(SwipeAction) payload));
				return kotlin.Unit.INSTANCE;
			}
			case 3: {
				SwipeTarget handler = (SwipeTarget) source;
				SwipeAction swipeAction = (SwipeAction) environment;
				FocusTarget target = (FocusTarget) payload;

				AttachableView targetView = target.view;
				// Posts a version 4 runnable with the same handler, scope, list and swipe action,
				// to run once the target view is attached. Version 3 keeps the list in
				// viewContext, while version 4 keeps it in environment.
				targetView.postWhenAttached(new DivActionRunnable(handler, targetView, (BindingScope) resolver, (List) viewContext, swipeAction));

				return kotlin.Unit.INSTANCE;
			}
			case 1: {
				View container = (View) source;

				Animatable2 hookFilter = (Animatable2) resolver;
				FocusTarget info = (FocusTarget) environment;
				final ActionHandler actionHandler = (ActionHandler) payload;

				// requestFocusIf gets the container, the expression, the root's focus tracker and
				// the scope. After that, the listed actions are bound to the container with the
				// reason "double_click".
				Utf8Utils2.requestFocusIf(container, hookFilter, info.view.getInputFocusTracker$div_release(), info.scope);

				actionHandler.bindClickListener(info, container, (List) viewContext, "double_click");

				return kotlin.Unit.INSTANCE;
			}
			default: {
				UrlSource[] actions = (UrlSource[]) source;
				VisibilityActionDispatcher dispatcher = (VisibilityActionDispatcher) environment;
				java.util.Map appearCounts = (java.util.HashMap) dispatcher.appearCounts;
				java.util.Map disappearCounts = (java.util.HashMap) dispatcher.disappearCounts;
				AttachableView vc = (AttachableView) viewContext;
				BindingScope scope = (BindingScope) resolver;
				@SuppressWarnings("unused")
				View view = (View) payload;

				// Appear and disappear actions keep separate count maps on the dispatcher, each
				// keyed by the log id built from the action's primary value.
				for (UrlSource action : actions) {
					ActionAccessor binder = (ActionAccessor) dispatcher.menuBinder;
					ActionDelegate customHandler = (ActionDelegate) dispatcher.actionHandler;
					ItemKey logId = AppUtils2.createLogInfo(vc, (String) action.getPrimary().getValue(scope));
					boolean isDisappear = action instanceof DisappearAction;
					java.util.Map counts;
					if (isDisappear) {
						counts = disappearCounts;
					} else {
						counts = appearCounts;
					}
					// On the first sight of a log id, 0 is stored for it.
					Object stored = counts.get(logId);
					if (stored == null) {
						Integer initial = 0;
						counts.put(logId, initial);
						stored = initial;
					}
					int count = ((Number) stored).intValue();
					@SuppressWarnings("unused")
					int limitBase = LogLimits.DEFAULT;
					// For example, with a limit of 1 and a stored count of 0, the action runs and
					// 1 is stored. On the next pass 1 < 1 is false, so the action is skipped.
					long limit = ((Number) action.getSecondary().getValue(scope)).longValue();
					// a limit of zero lets the action run every time
					if (limit == 0L || count < limit) {
						// With uids on, one random UUID is passed to both handlers. The view's
						// handler is tried first, then the dispatcher's. reportAction runs only
						// when neither handled the action, and the count grows either way.
						if (customHandler.getUseActionUid()) {
							String uid = UUID.randomUUID().toString();
							ActionDelegate viewHandler = vc.getActionHandler();
							if ((viewHandler != null ? !viewHandler.handleAction(action, vc, scope, uid) : true)
									&& !customHandler.handleAction(action, vc, scope, uid)) {
								if (!isDisappear) {
									@SuppressWarnings("unused")
									ResolvedPayload appearAction = (ResolvedPayload) action;
								}
								binder.reportAction(action, scope);
							}
						} else {
							ActionDelegate viewHandler = vc.getActionHandler();
							if ((viewHandler != null ? !viewHandler.handleAction(action, vc, scope) : true)
									&& !customHandler.handleAction(action, vc, scope)) {
								if (!isDisappear) {
									@SuppressWarnings("unused")
									ResolvedPayload appearAction = (ResolvedPayload) action;
								}
								binder.reportAction(action, scope);
							}
						}
						count++;
						(isDisappear ? disappearCounts : appearCounts).put(logId, count);
					}
				}
				return kotlin.Unit.INSTANCE;
			}
		}
	}


	/**
	 * Generic constructor: the byte chooses the branch, and the fields take the arguments as
	 * given. Version 2, for example, expects a ViewFactoryHolder, a ViewModelHolder, a view, a
	 * scope and a StateItem.
	 */
	public DivActionRunnable(Object object, Object object2, AttachableView attachableView, BindingScope bindingScope, Object object3, byte b) {
		super(0);
		$version = b;
		source = object;
		environment = object2;
		viewContext = attachableView;
		resolver = bindingScope;
		payload = object3;
	}

	public DivActionRunnable(SwipeTarget swipe, AttachableView vc, BindingScope df, List list, SwipeAction as) {
		super(0);
		$version = 4;
		source = swipe;
		viewContext = vc;
		resolver = df;
		environment = list;
		payload = as;
	}

	public DivActionRunnable(SwipeTarget handler, SwipeAction swipeAction, FocusTarget info, BindingScope scope, List<?> list) {
		super(0);
		$version = 3;
		source = handler;
		environment = swipeAction;
		payload = info;
		resolver = scope;
		viewContext = list;

	}

	/**
	 * Version 0 constructor, for an album entry's menu actions.
	 */
	public DivActionRunnable(
		AlbumEntry albumEntry,
		BindingScope bindingScope,
		kotlin.jvm.internal.Ref.BooleanRef booleanRef,
		ActionHandler actionHandler,
		AttachableView attachableView,
		int i
	) {
		super(0);
		$version = 0;
		source = albumEntry;
		environment = booleanRef;
		viewContext = attachableView;
		resolver = bindingScope;
		payload = actionHandler;
	}

	/**
	 * Version 1 constructor, for focus and double-click on a view.
	 */
	public DivActionRunnable(FocusTarget t, ActionHandler action, Animatable2 view, View str, List<?> list) {
		super(0);
		$version = 1;
		source = str;
		environment = t;
		viewContext = list;
		resolver = view;
		payload = action;
	}
}
