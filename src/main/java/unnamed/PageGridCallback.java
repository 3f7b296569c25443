package unnamed;

import arr.pdfreader.documentreader.view.activities.tools.PageGridActivity;

/**
 * PageGridActivity's no-argument callbacks, by kind. 0: whether the screen runs in watermark
 * (export to images) mode, from its "extra_mode" extra ("image"; "split" only picks pages).
 * 1: the password sheet was cancelled, so the screen closes.
 */
public final class PageGridCallback implements ResultProvider2 {
    public final PageGridActivity activity;
    public final byte kind;

    public PageGridCallback(PageGridActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            return Boolean.valueOf("image".equals(this.activity.getIntent().getStringExtra("extra_mode")));
        }
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
