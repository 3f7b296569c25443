/*
 * Wraps one bookmarks load as a two-argument suspend lambda: invoke builds a fresh copy through
 * create with the given completion and runs invokeSuspend on it, which starts reloadBookmarks when
 * kind is 1 and loadBookmarks for any other kind, passing itself as the continuation.
 */
package unnamed;

import arr.pdfreader.documentreader.view.fragments.doksy.BookmarksTabFragment;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The bookmarks tab's load that BookmarksTabFragment.refreshData launches (the bodies are
 * BookmarksLoader.kt's): kind 1 runs the load while the tab's view is started, again on each
 * restart; kind 0 collects the bookmarks once, in the caller's scope.
 */
public final class BookmarksLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookmarksTabFragment fragment;
    public final List bookmarks;
    public final boolean notPremium;
    public final byte kind;
    /**
     * 0 until the load is started, then 1; a later resume sees 1, skips the call and returns Unit.
     */
    private int label;

    public BookmarksLoader(BookmarksTabFragment fragment, List bookmarks, boolean notPremium, Continuation continuation, byte kind) {
        super(2, continuation);
        this.fragment = fragment;
        this.bookmarks = bookmarks;
        this.notPremium = notPremium;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; a fresh instance gives each run its own label starting at
        // 0.
        return new BookmarksLoader(fragment, bookmarks, notPremium, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BookmarksLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = kind == 1
                    ? BookmarksLoaderKt.reloadBookmarks(fragment, bookmarks, notPremium, this)
                    : BookmarksLoaderKt.loadBookmarks(fragment, bookmarks, notPremium, this);
            // The suspended marker is passed up so the caller waits; the load resumes this object
            // when it finishes.
            if (done == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
