package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.view.activities.scan.ScanEditActivity;

/**
 * Ends ScanEditActivity's page-list scroll hint (ScanEditRunnable, kind 0 its only kind): the
 * activity drops the finished set (end also follows onDestroy's cancel). The pages list is held
 * as passed; nothing else says what the end does with it.
 */
public final class HintAnimatorListener extends AnimatorListenerAdapter {
    public final ScanEditActivity activity;
    public final RecyclerView pages;
    public final byte kind;

    public HintAnimatorListener(ScanEditActivity activity, RecyclerView pages, byte kind) {
        this.activity = activity;
        this.pages = pages;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (activity.hintAnimator == animation) {
            activity.hintAnimator = null;
        }
    }
}
