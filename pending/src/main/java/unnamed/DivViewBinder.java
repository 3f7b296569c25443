/*
 * Binds a component's state onto an Android view in one of two modes, fixed by $version in the
 * constructor. Mode 0 sets up a selector view, and any other value sets up a video player
 * container. Each mode reads expressions from the binding target's scope and applies their current
 * values. It also registers observers and adds their disposables to the view, so that later
 * changes apply again. The three Object fields hold different collaborators in each mode, and each
 * branch casts them back to the types its constructor stored.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

public final class DivViewBinder extends DelegateBase {
	/**
	 * Chooses the branch in bindViewWithListener: 0 is set by the selector constructor and 1 by
	 * the video constructor.
	 */
	public final byte $version;
	/**
	 * Holds a HexTable in mode 0, read by bindTypeface, and a VariableBinder in mode 1, which
	 * binds the video's url variable.
	 */
	public final Object resolver;
	/**
	 * Holds a VariableBinder in mode 0, which binds the selector's tagKey. In mode 1 it holds a
	 * ContentResolverHelper, whose weak cache records each container's state.
	 */
	public final Object factory;
	/**
	 * Holds a DataSourceHolder in mode 0 and the ExecutorService that runs the poster load task in
	 * mode 1.
	 */
	public final Object dependency;

	@Override
	public final void bindViewWithListener(View view, FocusTarget focusTarget, DivBase componentActions,
		DivBase componentActions2, StateItem stateItem) {
		// Any $version other than 0 falls through to the video branch.
		switch ($version) {
			case 0:
				final SelectorView selectorView = (SelectorView) view;

				SelectorState selectorState = (SelectorState) componentActions;
				@SuppressWarnings("unused")
				SelectorState selectorState2 = (SelectorState) componentActions2;
				final StateItem stateItemFinal = (StateItem) stateItem;

				Animatable2 selectorStateAlignment = selectorState.alignment;

				final AttachableView parent = focusTarget.view;
				final BindingScope parentScope = focusTarget.scope;

				selectorView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
				// The selector shares the focus tracker of the target's root view.
				selectorView.setFocusTracker(parent.getInputFocusTracker$div_release());
				// A listener is set only when createTouchHandler returns a handler. A null handler
				// clears any earlier listener.
				TouchHandler touchHandler = DescriptorKind.createTouchHandler(selectorView, focusTarget, TouchPolicy.DEFAULT, null);
				selectorView.setOnTouchListener(touchHandler == null ? null : new TouchWrapper(touchHandler, (byte) 0));

				// The same list object is passed to the view, to each item's ItemCallback together
				// with its index, and to the selection listener, so slot i always belongs to item
				// i.
				final ArrayList<Object> items = new ArrayList<>();

				int i = 0;
				final Iterator<SelectorItem> selectorStateItemsIterator = selectorState.items.iterator();

				for (; selectorStateItemsIterator.hasNext(); ) {
					SelectorItem selectorItem = selectorStateItemsIterator.next();
					// i counts up from zero, so it turns negative only after passing
					// Integer.MAX_VALUE. In that case the overflow error is raised before another
					// item is added.
					if (i < 0) {
						// the item index overflowed
						CollectionIndexChecks.throwIndexOverflow();
						throw null;
					}

					// The item's text expression is preferred and the fallback is used when it is
					// absent. The result is dereferenced next, so one of the two must be set.
					Animatable2 selectorItemTextProperty = selectorItem.textEval;
					if (selectorItemTextProperty == null) {
						selectorItemTextProperty = selectorItem.fallbackEval;
					}

					// Slot i receives the current value. The callback registered next is given the
					// same list and index.
					items.add(selectorItemTextProperty.getValue(parentScope));

					selectorItemTextProperty.observe(parentScope, new ItemCallback(items, i, selectorView));
					i++;
				}
				selectorView.setItems(items);


				selectorView.setOnItemSelectedListener(new ViewBindingLambda(selectorView, items, selectorState, focusTarget, (byte) 10));

				DataSourceHolder dataSourceHolder = (DataSourceHolder) dependency;
				ChangeKey location = parent.getDataTag();

				// The data source is built from the root view's data and its data tag. It goes,
				// with the state and scope, to the callback for the tagKey variable binding.
				DataSource dataSource = dataSourceHolder.create(parent.getDivData(), location);

				selectorView.addDisposable(((VariableBinder) factory).bind(focusTarget, selectorState.tagKey, new AppComponentHolder(selectorState, selectorView, dataSource, parentScope), stateItemFinal));

				// One action object is registered on valueA, valueB and the alignment, so a change
				// in any of the three runs the same code. Only valueA uses observeAndGet.
				ViewBindingAction selectorViewAction = new ViewBindingAction(selectorState, parentScope, selectorView, (byte) 8);

				selectorView.addDisposable(selectorState.valueA.observeAndGet(parentScope, selectorViewAction));
				selectorView.addDisposable(selectorState.valueB.observe(parentScope, selectorViewAction));
				selectorView.addDisposable(selectorStateAlignment.observe(parentScope, selectorViewAction));

				// The typeface is set once now. The lambda built next from this binder, the view,
				// the state and the scope is registered on font family, weight and size.
				this.bindTypeface(selectorView, selectorState, parentScope);

				ViewBindingLambda lk = new ViewBindingLambda(this, selectorView, selectorState, parentScope, (byte) 12);
				Animatable2 fontFamilyEval = selectorState.fontFamily;

				// Font family and font size are optional. An absent family registers nothing,
				// while an absent size passes null to addDisposable.
				if (fontFamilyEval != null) {
					Disposable dispo = fontFamilyEval.observeAndGet(parentScope, lk);
					if (dispo != null) {
						selectorView.addDisposable(dispo);
					}
				}
				selectorView.addDisposable(selectorState.fontWeight.observe(parentScope, lk));
				Animatable2 fontSizeEval = selectorState.fontSize;
				selectorView.addDisposable(fontSizeEval != null ? fontSizeEval.observe(parentScope, lk) : null);
				selectorView.addDisposable(selectorState.onSelected.observeAndGet(parentScope, new SelectionListener(selectorView, (byte) 2)));

				// Without a secondary alignment, the primary value is applied once, with null for
				// the other argument. With one, a single lambda is registered on both expressions.
				Animatable2 secondaryAlignmentEval = selectorState.secondaryAlignment;
				if (secondaryAlignmentEval == null) {
					DescriptorKind.applyAlignment(selectorView, null, (UnitType) selectorStateAlignment.getValue(parentScope));
				} else {
					ViewBindingLambda lk2 = new ViewBindingLambda(secondaryAlignmentEval, parentScope, selectorState, selectorView, (byte) 11);
					selectorView.addDisposable(secondaryAlignmentEval.observeAndGet(parentScope, lk2));
					selectorView.addDisposable(selectorStateAlignment.observe(parentScope, lk2));
				}

				// Strike-through is observed only when present. The ellipsis expression is always
				// observed.
				Animatable2 strikeThroughEval = selectorState.strikeThrough;
				if (strikeThroughEval != null) {
					selectorView.addDisposable(strikeThroughEval.observeAndGet(parentScope, new SelectionListener(selectorView, (byte) 1)));
				}
				selectorView.addDisposable(selectorState.ellipsis.observeAndGet(parentScope, new SelectionListener(selectorView, (byte) 0)));

				return;
			default:
				final PlayerContainer playerContainer = (PlayerContainer) view;

				VideoState videoState = (VideoState) componentActions;
				VideoState videoState2 = (VideoState) componentActions2;

				Animatable2 videoStateAutoplay = videoState.autoplay;

				BindingScope parentScope2 = focusTarget.scope;

				Iterable sources = (Iterable) videoState.videoSources;
				// Sizes the list to the source count, or to 10 when the sources do not report a
				// size.
				ArrayList<VideoItem> videos = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(sources, 10));
				for (VideoSource videoSource : (Iterable<VideoSource>) sources) {
					Uri uri = (Uri) videoSource.url.getValue(parentScope2);
					String mimeType = (String) videoSource.mimeType.getValue(parentScope2);
					VideoResolution resolution = videoSource.resolution;
					VideoSize videoSize;
					// A source with a resolution gets its width and height read as Number and
					// narrowed to int. A source without one gets a null size.
					if (resolution != null) {
						videoSize = new VideoSize(
							(int) ((Number) resolution.width.getValue(parentScope2)).longValue(),
							(int) ((Number) resolution.height.getValue(parentScope2)).longValue());
					} else {
						videoSize = null;
					}
					Animatable2 bitrateEval = videoSource.bitrate;
					Long bitrate = bitrateEval != null ? (Long) bitrateEval.getValue(parentScope2) : null;
					videos.add(new VideoItem(uri, mimeType, videoSize, bitrate));
				}

				boolean muted = (Boolean) videoState.muted.getValue(parentScope2);
				boolean playing = (Boolean) videoState.autoplay.getValue(parentScope2);
				boolean looped = (Boolean) videoState.loop.getValue(parentScope2);

				PlayerView playerView = playerContainer.getPlayerView();

				// Finds the first DensityFixedImageView already among the container's children, so
				// a rebind reuses it.
				DensityFixedImageView densityFixedImageView = null;
				for (int index2 = 0, count = playerContainer.getChildCount(); index2 < count; index2++) {
					View childIt = playerContainer.getChildAt(index2);
					if (childIt instanceof DensityFixedImageView) {
						densityFixedImageView = (DensityFixedImageView) childIt;
						break;
					}
				}

				PlayerView activePlayerView;
				// When the container has no player view, a new invisible one is made with the
				// divImageStyle attribute. Below, a transparent, invisible, full-size image view
				// is made in the same way when none was found.
				if (playerView == null) {
					Context context = playerContainer.getContext();
					activePlayerView = new AttributedView(context, null, R.attr.divImageStyle);
					activePlayerView.setVisibility(View.INVISIBLE);
				} else {
					activePlayerView = playerView;
				}

				DensityFixedImageView activeImageView;
				if (densityFixedImageView == null) {
					activeImageView = new DensityFixedImageView(Objects.requireNonNull(playerContainer.getContext()), null);
					activeImageView.setLayoutParams(new FrameLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
					activeImageView.setBackgroundColor(Color.TRANSPARENT);
					activeImageView.setVisibility(View.INVISIBLE);
				} else {
					activeImageView = densityFixedImageView;
				}
				// Receives the poster result. It is invoked with null at once when no poster URL
				// is set, and otherwise given to a ResourceLoadTask submitted to the executor.
				ViewUpdateAction action = new ViewUpdateAction(activePlayerView, activeImageView, (byte) 0);

				Animatable2 posterExpr = videoState.poster;
				String posterUrl = posterExpr != null ? (String) posterExpr.getValue(parentScope2) : null;
				if (posterUrl == null) {
					action.invoke(null);
				} else {
					ExecutorService executor = (ExecutorService) dependency;
					ResourceLoadTask task = new ResourceLoadTask(posterUrl, false, action);
					executor.submit(task);
				}

				// The holder is shared by the url variable callback and the autoplay observer.
				ValueHolder valueHolder = new ValueHolder();
				String url = videoState.url;

				if (url != null) {
					Utils2 urlCallback = new Utils2(valueHolder);
					playerContainer.addDisposable(((VariableBinder) resolver).bind(focusTarget, url, urlCallback, stateItem));
				}
				playerContainer.addDisposable(videoStateAutoplay.observeAndGet(parentScope2, new SerialDescriptorBuilder(valueHolder, (byte) 5)));
				playerContainer.addDisposable(videoState.controls.observeAndGet(parentScope2, new ViewUpdateAction(activePlayerView, activeImageView, (byte) 1)));
				// newly created views are attached only when the container had none of them
				if (densityFixedImageView == null && (playerView == null)) {
					// If only one of the two views was missing, the newly made one is not
					// attached. When both are missing, any other children are removed before the
					// player view and then the image view are added.
					playerContainer.removeAllViews();
					playerContainer.addView(activePlayerView);
					playerContainer.addView(activeImageView);
				}
				((WeakHashMap) ((ContentResolverHelper) factory).cache).put(playerContainer, videoState);
				// The line above records the container with its state in the helper's weak map.
				// Layout is then bound from the new state's layoutSpec and from the previous
				// state's layoutSpec, or null when there is no previous state.
				DescriptorKind.bindLayout(playerContainer,
					videoState.layoutSpec,
					videoState2 != null ? videoState2.layoutSpec : null,
					parentScope2
				);

				return;
		}
	}

	/**
	 * Builds a typeface from the resolver table, the optional font family, the required font
	 * weight and the optional font size (null when unset), then sets it on the view. It casts
	 * resolver to HexTable, so it needs a mode 0 instance.
	 */
	public void bindTypeface(SelectorView view, SelectorState state, BindingScope scope) {
		HexTable resolver = (HexTable) this.resolver;

		Animatable2 fontFamilyEval = state.fontFamily;
		String fontFamilyValue = fontFamilyEval != null ? (String) fontFamilyEval.getValue(scope) : null;
		FontWeight2 fontWeight = (FontWeight2) state.fontWeight.getValue(scope);
		Animatable2 fontSize = state.fontSize;

		view.setTypeface(
			TypefaceResolver.resolve(
				resolver,
				fontFamilyValue,
				fontWeight,
				fontSize != null ? (Long) fontSize.getValue(scope) : null
			)
		);
	}

	/**
	 * Mode 0 constructor, used for selector binding.
	 */
	public DivViewBinder(
		DatabaseHolder m,
		HexTable r,
		VariableBinder v,
		DataSourceHolder dataSourceHolder
	) {
		super(m);
		$version = 0;
		this.resolver = r;
		this.factory = v;
		this.dependency = dataSourceHolder;
	}

	/**
	 * Mode 1 constructor, used for video binding. The fields hold different types here than in
	 * mode 0.
	 */
	public DivViewBinder(DatabaseHolder m, VariableBinder v, ActionHandler actionHandler, ContentResolverHelper dataSourceHolder, ExecutorService executorService) {
		super(m);
		$version = 1;
		this.factory = dataSourceHolder;
		this.resolver = v;
		this.dependency = executorService;
	}
}
