/*
 * Transform2 implementation whose kind byte selects one of several unrelated single-argument
 * operations. Kinds 0 to 4 turn regex matches into HTML fragments, 14 builds an image tag and 15
 * and 16 return the whole match. Kinds 5, 18 and 19 read SQLite statement results, 11 to 13 are
 * predicates, 7 converts a File to a Uri and 10 draws a random number. Kind 20 always throws, and
 * any kind not listed dismisses the welcome ad. Each branch casts its argument to the type it
 * expects, so a mismatched argument throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.view.activities.tools.ToolResultActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public final class TemplateFunction implements Transform2 {
    public final byte kind;

    public TemplateFunction(byte kind) {
        this.kind = kind;
    }

    /**
     * The getClass calls in the branches serve as null checks and throw NullPointerException on
     * null input.
     */
    @Override // unnamed.Transform2
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                RegexMatch it = (RegexMatch) obj;
                it.getClass();
                // Puts group 1 in brackets inside em, so a group value of "note" becomes
                // "<em>[note]</em>".
                return "<em>[" + ((List) it.getGroupValues()).get(1) + "]</em>";
            case 1:
                RegexMatch it2 = (RegexMatch) obj;
                it2.getClass();
                String href = (String) ((List) it2.getGroupValues()).get(2);
                // An href beginning with javascript: or data: is dropped and replaced with "#".
                // Group 1 becomes the link text as it stands.
                if (StringHelper.startsWith(href, "javascript:", true) || StringHelper.startsWith(href, "data:", true)) {
                    href = null;
                }
                if (href == null) {
                    href = "#";
                }
                return "<a href=\"" + href + "\">" + ((List) it2.getGroupValues()).get(1) + "</a>";
            case 2:
                RegexMatch it3 = (RegexMatch) obj;
                it3.getClass();
                // Kinds 2 and 3 read group 2, whereas kinds 0, 1 and 4 read group 1 for their
                // text.
                return "<strong>" + ((List) it3.getGroupValues()).get(2) + "</strong>";
            case 3:
                RegexMatch it4 = (RegexMatch) obj;
                it4.getClass();
                return "<em>" + ((List) it4.getGroupValues()).get(2) + "</em>";
            case 4:
                RegexMatch it5 = (RegexMatch) obj;
                it5.getClass();
                return "<s>" + ((List) it5.getGroupValues()).get(1) + "</s>";
            case 5:
                // Collects the path column of every DocModel row and keeps a null entry for each
                // NULL cell. The statement is closed in finally even if stepping throws.
                androidx.sqlite.SQLiteStatement query = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT path FROM DocModel");
                try {
                    ArrayList arrayList = new ArrayList();
                    while (query.step()) {
                        arrayList.add(query.isNull(0) ? null : query.getText(0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            case 6:
                ((DocModel) obj).getClass();
                return Unit.INSTANCE;
            case 7:
                File it7 = (File) obj;
                it7.getClass();
                return android.net.Uri.fromFile(it7);
            case 8:
                ((Integer) obj).getClass();
                return Unit.INSTANCE;
            case 9:
                ElementIterable it8 = (ElementIterable) obj;
                it8.getClass();
                return it8.iterator();
            case 10:
                obj.getClass();
                // nextInt(2147418112) gives 0 to 2147418111, and adding 65536 moves the range to
                // 65536 to 2147483647, so the result never overflows int.
                return Integer.valueOf(kotlin.random.Random.Default.nextInt(2147418112) + 65536);
            case 11:
                // True only when the argument is null.
                return Boolean.valueOf(obj == null);
            case 12:
                File it9 = (File) obj;
                it9.getClass();
                // True only for a regular file whose extension, lowercased with Locale.ROOT, is in
                // IMAGE_EXTENSIONS; directories are false. Locale.ROOT keeps the lowercasing
                // independent of the device locale.
                return Boolean.valueOf(it9.isFile() && DocumentConverter.IMAGE_EXTENSIONS.contains(FileUtils.extension(it9).toLowerCase(Locale.ROOT)));
            case 13:
                String it10 = (String) obj;
                it10.getClass();
                // True for entries under "__MACOSX/", such as "__MACOSX/a.pdf", or when the result
                // of StringUtils.substringAfterLast on '/' starts with "._".
                return Boolean.valueOf(StringHelper.startsWith(it10, "__MACOSX/", false) || StringHelper.startsWith(StringUtils.substringAfterLast(it10, it10, '/'), "._", false));
            case 14:
                String it11 = (String) obj;
                it11.getClass();
                DocumentConverter documentConverter = DocumentConverter.INSTANCE;
                // The string is escaped before going into the src attribute, and alt is left
                // empty.
                return TextHelpers.concat("<img src=\"", DocumentConverter.escapeHtml(it11), "\" alt=\"\">");
            case 15:
                RegexMatch it12 = (RegexMatch) obj;
                it12.getClass();
                String group = it12.matcher.group();
                group.getClass();
                return group;
            case 16:
                RegexMatch it13 = (RegexMatch) obj;
                it13.getClass();
                String group2 = it13.matcher.group();
                group2.getClass();
                return group2;
            case 17:
                DocModel docModel = (DocModel) obj;
                int i = ToolResultActivity.DEFAULT_CODE;
                docModel.getClass();
                return Unit.INSTANCE;
            case 18:
                androidx.sqlite.SQLiteStatement statement = (androidx.sqlite.SQLiteStatement) obj;
                statement.getClass();
                // Reports whether stepping produced another row.
                return Boolean.valueOf(statement.step());
            case 19:
                androidx.sqlite.SQLiteStatement statement2 = (androidx.sqlite.SQLiteStatement) obj;
                statement2.getClass();
                kotlin.collections.builders.SetBuilder setBuilder = new kotlin.collections.builders.SetBuilder();
                while (statement2.step()) {
                    // Column 0 of each row is read as a long and narrowed to int. The set removes
                    // duplicate values.
                    setBuilder.add(Integer.valueOf((int) statement2.getLong(0)));
                }
                return AbstractFutureState.build(setBuilder);
            case 20:
                // Kind 20 throws for any argument.
                throw TextHelpers.unexpected(obj);
            default:
                ((String) obj).getClass();
                // The ad is dismissed only when it is not already closed; the string argument is
                // only null-checked.
                if (!WelcomeAdManager.welcomeAdClosed) {
                    WelcomeAdManager welcomeAdManager = WelcomeAdManager.instance;
                    WelcomeAdManager.dismissWelcomeAd();
                }
                return Unit.INSTANCE;
        }
    }
}
