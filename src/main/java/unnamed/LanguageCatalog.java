/*
 * Holds a fixed catalog of 32 selectable languages and converts between display names, language
 * codes and list positions. LANGUAGE_NAMES and LANGUAGES share one order, and languageIndexOf
 * returns positions in that same order, so any index it yields can read either table.
 * notifySelectedLanguage picks a code, either from the app-level locale list or from the default
 * Locale. It maps that code to an index with languageIndexOf and hands the index, display name and
 * code to the callback. languageCodeOf goes the other way, from a display name to the code stored
 * in LANGUAGES.
 */
package unnamed;

import arr.pdfreader.documentreader.data.model.Language;

import java.util.List;
import java.util.Locale;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public abstract class LanguageCatalog {

    /**
     * Display names by catalog position, 0 for English through 31. Each entry is the same string
     * as the name given to the LANGUAGES element at that position, and languageCodeOf matches
     * these exact strings back to codes.
     */
    public static final String[] LANGUAGE_NAMES;
    /**
     * Raw List built by CollectionUtils2.listOf from the array below. Each element is made from a
     * display name, a code and a drawable resource. Chinese codes here use a hyphen, as in
     * "zh-CN", the same form languageCodeOf returns.
     */
    public static final List LANGUAGES;

    static {
        // Adding, removing or reordering a name here needs the same change in LANGUAGES and in the
        // values languageIndexOf returns, since all three share positions.
        LANGUAGE_NAMES = new String[]{
                "English",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629",
                "Afrikaanse",
                "\u7b80\u4f53\u4e2d\u6587",
                "\u4e2d\u570b\u50b3\u7d71\u7684",
                "Fran\u00e7ais",
                "Deutsch",
                "Dansk",
                "\u65e5\u672c\u8a9e",
                "Norsk",
                "Polskie",
                "Catalana",
                "\u0939\u093f\u0902\u0926\u0940",
                "Bahasa Indonesia",
                "Italiano",
                "Melayu",
                "Nederlands",
                "\u0440\u0443\u0441\u0441\u043a\u0438\u0439",
                "\ud55c\uad6d\uc5b4",
                "Espa\u00f1ol",
                "T\u00fcrk\u00e7e",
                "Txec",
                "Portugu\u00eas",
                "\u0e44\u0e17\u0e22",
                "\u0641\u0627\u0631\u0633\u06cc",
                "Ti\u1ebfng Vi\u1ec7t",
                "Magyar",
                "\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9",
                "Svenska",
                "\u0627\u0631\u062f\u0648",
                "\u09ac\u09be\u0982\u09b2\u09be",
                "\u0443\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0438\u0439"
        };

        // Order mirrors LANGUAGE_NAMES; both Chinese entries share the ic_lang_zh drawable but
        // carry distinct codes.
        LANGUAGES = CollectionUtils2.listOf(new Language[]{new Language("English", "en", R.drawable.ic_lang_eng),
                new Language("\u0627\u0644\u0639\u0631\u0628\u064a\u0629", "ar", R.drawable.ic_lang_ar),
                new Language("Afrikaanse", "af", R.drawable.ic_lang_af),
                new Language("\u7b80\u4f53\u4e2d\u6587", "zh-CN", R.drawable.ic_lang_zh),
                new Language("\u4e2d\u570b\u50b3\u7d71\u7684", "zh-TW", R.drawable.ic_lang_zh),
                new Language("Fran\u00e7ais", "fr", R.drawable.ic_lang_fr),
                new Language("Deutsch", "de", R.drawable.ic_lang_de),
                new Language("Dansk", "da", R.drawable.ic_lang_da),
                new Language("\u65e5\u672c\u8a9e", "ja", R.drawable.ic_lang_ja),
                new Language("Norsk", "no", R.drawable.ic_lang_no),
                new Language("Polskie", "pl", R.drawable.ic_lang_pl),
                new Language("Catalana", "ca", R.drawable.ic_lang_ca),
                new Language("\u0939\u093f\u0902\u0926\u0940", "hi", R.drawable.ic_lang_hi),
                new Language("Bahasa Indonesia", "in", R.drawable.ic_lang_in),
                new Language("Italiano", "it", R.drawable.ic_lang_it),
                new Language("Melayu", "ms", R.drawable.ic_lang_ms),
                new Language("Nederlands", "nl", R.drawable.ic_lang_nl),
                new Language("\u0440\u0443\u0441\u0441\u043a\u0438\u0439", "ru", R.drawable.ic_lang_ru),
                new Language("\ud55c\uad6d\uc5b4", "ko", R.drawable.ic_lang_ko),
                new Language("Espa\u00f1ol", "es", R.drawable.ic_lang_es),
                new Language("T\u00fcrk\u00e7e", "tr", R.drawable.ic_lang_tr),
                new Language("Txec", "cs", R.drawable.ic_lang_cs),
                new Language("Portugu\u00eas", "pt", R.drawable.ic_lang_pt),
                new Language("\u0e44\u0e17\u0e22", "th", R.drawable.ic_lang_th),
                new Language("\u0641\u0627\u0631\u0633\u06cc", "fa", R.drawable.ic_lang_fa),
                new Language("Ti\u1ebfng Vi\u1ec7t", "vi", R.drawable.ic_lang_vi),
                new Language("Magyar", "hu", R.drawable.ic_lang_hu),
                new Language("\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9", "iw", R.drawable.ic_lang_iw),
                new Language("Svenska", "sv", R.drawable.ic_lang_sv),
                new Language("\u0627\u0631\u062f\u0648", "ur", R.drawable.ic_lang_ur),
                new Language("\u09ac\u09be\u0982\u09b2\u09be", "bn", R.drawable.ic_lang_bn),
                new Language("\u0443\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0438\u0439", "uk", R.drawable.ic_lang_uk)});
    }

    // Reports the app-specific locale if one is set, otherwise the system language.
    public static final void notifySelectedLanguage(kotlin.jvm.functions.Function3 callback) {
        // SettingsHolder supplies the app-level locale list; an empty list sends control to the
        // default-Locale branch below.
        LocaleListHolder localeObj = SettingsHolder.getApplicationLocales();
        if (!localeObj.isEmpty()) {
            // Only the first entry is read. String.valueOf turns it into text through its
            // toString, and that text goes to languageIndexOf unchanged, so it matches only when
            // it exactly equals one of the listed codes.
            String currentLang = String.valueOf(localeObj.localeList.localeList.get(0));
            int idx = languageIndexOf(currentLang);
            // idx is always between 0 and 31, so the LANGUAGE_NAMES lookup stays in bounds.
            callback.invoke(idx, LANGUAGE_NAMES[idx], currentLang);
            return;
        }
        // Only the first two characters of the tag are kept, so "en-US" becomes "en" and gives
        // index 0. Hebrew and Indonesian map to their legacy codes, and Chinese to the underscore
        // form of the simplified or traditional entry.
        Locale systemLocale = Locale.getDefault();
        String systemLangCode = systemLocale.toLanguageTag().substring(0, 2);
        if (systemLangCode.equals("he")) {
            systemLangCode = "iw";
        } else if (systemLangCode.equals("id")) {
            systemLangCode = "in";
        } else if (systemLangCode.equals("zh")) {
            String country = systemLocale.getCountry();
            // A Chinese locale counts as traditional when its script is Hant or its country is TW,
            // HK or MO. For example, zh-Hant with no country gives "zh_TW" and index 4, while
            // zh-CN or plain zh gives "zh_CN" and index 3.
            boolean traditional = "Hant".equals(systemLocale.getScript()) || country.equals("TW")
                    || country.equals("HK") || country.equals("MO");
            systemLangCode = traditional ? "zh_TW" : "zh_CN";
        }
        // The callback receives the remapped code, so a Hebrew system locale reports "iw" rather
        // than "he".
        int idx = languageIndexOf(systemLangCode);
        callback.invoke(idx, LANGUAGE_NAMES[idx], systemLangCode);
    }

    /**
     * Maps a language code to its catalog position by switching on String.hashCode and then
     * confirming with equals, since different strings can share a hash. Codes absent from the
     * switch return 0, the English position.
     */
    public static final int languageIndexOf(String langCode) {
        // A null code makes hashCode throw NullPointerException, which the catch absorbs, so null
        // also yields 0.
        try {
            switch (langCode.hashCode()) {
                // Each label is the hash of the code it checks; for "af" that is 97*31 + 102 =
                // 3109.
                case 3109:
                    if (langCode.equals("af")) return 2;
                    break;
                case 3121:
                    if (langCode.equals("ar")) return 1;
                    break;
                case 3148:
                    if (langCode.equals("bn")) return 30;
                    break;
                case 3166:
                    if (langCode.equals("ca")) return 11;
                    break;
                case 3184:
                    if (langCode.equals("cs")) return 21;
                    break;
                case 3197:
                    if (langCode.equals("da")) return 7;
                    break;
                case 3201:
                    if (langCode.equals("de")) return 6;
                    break;
                case 3241:
                    if (langCode.equals("en")) return 0;
                    break;
                case 3246:
                    if (langCode.equals("es")) return 19;
                    break;
                case 3259:
                    if (langCode.equals("fa")) return 24;
                    break;
                case 3276:
                    if (langCode.equals("fr")) return 5;
                    break;
                case 3329:
                    if (langCode.equals("hi")) return 12;
                    break;
                case 3341:
                    if (langCode.equals("hu")) return 26;
                    break;
                case 3365:
                    if (langCode.equals("in")) return 13;
                    break;
                case 3371:
                    if (langCode.equals("it")) return 14;
                    break;
                case 3374:
                    if (langCode.equals("iw")) return 27;
                    break;
                case 3383:
                    if (langCode.equals("ja")) return 8;
                    break;
                case 3428:
                    if (langCode.equals("ko")) return 18;
                    break;
                case 3494:
                    if (langCode.equals("ms")) return 15;
                    break;
                case 3518:
                    if (langCode.equals("nl")) return 16;
                    break;
                case 3521:
                    if (langCode.equals("no")) return 9;
                    break;
                case 3580:
                    if (langCode.equals("pl")) return 10;
                    break;
                case 3588:
                    if (langCode.equals("pt")) return 22;
                    break;
                case 3651:
                    if (langCode.equals("ru")) return 17;
                    break;
                case 3683:
                    if (langCode.equals("sv")) return 28;
                    break;
                case 3700:
                    if (langCode.equals("th")) return 23;
                    break;
                case 3710:
                    if (langCode.equals("tr")) return 20;
                    break;
                case 3734:
                    if (langCode.equals("uk")) return 31;
                    break;
                case 3741:
                    if (langCode.equals("ur")) return 29;
                    break;
                case 3763:
                    if (langCode.equals("vi")) return 25;
                    break;
                // Chinese is matched only in the underscore form that notifySelectedLanguage
                // builds for system locales: 3 for simplified and 4 for traditional.
                case 115861276:
                    if (langCode.equals("zh_CN")) return 3;
                    break;
                case 115861812:
                    if (langCode.equals("zh_TW")) return 4;
                    break;
            }
        } catch (Exception ignored) {
        }
        // Reached for unmatched codes, for a hash match whose equals fails, and after a caught
        // exception; index 0 is English in both tables.
        return 0;
    }

    /**
     * Inverse lookup from a display name in LANGUAGE_NAMES to its code in LANGUAGES, again by hash
     * switch plus equals; names not found return "en".
     */
    public static final String languageCodeOf(String langName) {
        // A null name throws NullPointerException here, before the switch, unlike languageIndexOf,
        // which absorbs that failure.
        langName.getClass();
        // Cases are sorted by hash rather than by catalog order. Java does not require any order,
        // so a new case can go anywhere as long as its label equals the name's hashCode.
        switch (langName.hashCode()) {
            case -2144569262:
                if (langName.equals("\u0627\u0644\u0639\u0631\u0628\u064a\u0629")) return "ar";
                break;
            case -2041727882:
                if (langName.equals("\u0939\u093f\u0902\u0926\u0940")) return "hi";
                break;
            case -1997753257:
                if (langName.equals("Magyar")) return "hu";
                break;
            case -1993932535:
                if (langName.equals("Melayu")) return "ms";
                break;
            case -1931612036:
                if (langName.equals("\u09ac\u09be\u0982\u09b2\u09be")) return "bn";
                break;
            case -1653885057:
                if (langName.equals("T\u00fcrk\u00e7e")) return "tr";
                break;
            case -1575530339:
                if (langName.equals("Fran\u00e7ais")) return "fr";
                break;
            case -1155591125:
                if (langName.equals("Portugu\u00eas")) return "pt";
                break;
            case -1071093480:
                if (langName.equals("Deutsch")) return "de";
                break;
            case -893816367:
                if (langName.equals("Afrikaanse")) return "af";
                break;
            case -171699427:
                if (langName.equals("Svenska")) return "sv";
                break;
            case 2620994:
                if (langName.equals("Txec")) return "cs";
                break;
            case 3625007:
                if (langName.equals("\u0e44\u0e17\u0e22")) return "th";
                break;
            case 25921943:
                if (langName.equals("\u65e5\u672c\u8a9e")) return "ja";
                break;
            case 48494691:
                if (langName.equals("\u0627\u0631\u062f\u0648")) return "ur";
                break;
            case 53916739:
                if (langName.equals("\ud55c\uad6d\uc5b4")) return "ko";
                break;
            case 60895824:
                if (langName.equals("English")) return "en";
                break;
            case 65798537:
                if (langName.equals("Dansk")) return "da";
                break;
            case 75454665:
                if (langName.equals("Norsk")) return "no";
                break;
            case 111596499:
                if (langName.equals("Catalana")) return "ca";
                break;
            case 212156143:
                if (langName.equals("Espa\u00f1ol")) return "es";
                break;
            case 368885610:
                if (langName.equals("Bahasa Indonesia")) return "in";
                break;
            case 684936526:
                if (langName.equals("Nederlands")) return "nl";
                break;
            case 929905987:
                if (langName.equals("\u0443\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0438\u0439")) return "uk";
                break;
            case 962033677:
                // Chinese names return hyphenated codes, the form stored in LANGUAGES.
                if (langName.equals("\u7b80\u4f53\u4e2d\u6587")) return "zh-CN";
                break;
            case 1127340175:
                if (langName.equals("Italiano")) return "it";
                break;
            case 1225600157:
                if (langName.equals("Ti\u1ebfng Vi\u1ec7t")) return "vi";
                break;
            case 1266958625:
                if (langName.equals("Polskie")) return "pl";
                break;
            case 1445227128:
                if (langName.equals("\u0440\u0443\u0441\u0441\u043a\u0438\u0439")) return "ru";
                break;
            case 1527052068:
                if (langName.equals("\u0641\u0627\u0631\u0633\u06cc")) return "fa";
                break;
            case 1560027694:
                if (langName.equals("\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9")) return "iw";
                break;
            case 1987268584:
                if (langName.equals("\u4e2d\u570b\u50b3\u7d71\u7684")) return "zh-TW";
                break;
        }
        // Any unmatched name, including one that differs only in case or accents, falls back to
        // "en".
        return "en";
    }
}
