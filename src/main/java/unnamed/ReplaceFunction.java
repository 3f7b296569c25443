package unnamed;

import java.util.List;

/**
 * The inline-markdown converter's code-span guard (AppUtils2.convertInlineMarkdown): kind 0 takes
 * a code span out of the text before the other rules run, keeping it as escaped HTML and leaving
 * a numbered placeholder; kind 1 puts each kept span back in place of its placeholder.
 */
public final class ReplaceFunction implements Transform2 {
    public final List protectedSpans;
    public final byte kind;

    public ReplaceFunction(List protectedSpans, byte kind) {
        this.protectedSpans = protectedSpans;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        MatchHolder match = (MatchHolder) obj;
        String group = (String) match.groups().get(1);
        if (this.kind == 0) {
            protectedSpans.add("<code>" + DocumentConverter.escapeHtml(group) + "</code>");
            // NUL never survives escaping or the other rules, so the placeholder stays intact.
            return "\u0000" + (protectedSpans.size() - 1) + "\u0000";
        }
        return protectedSpans.get(Integer.parseInt(group));
    }
}
