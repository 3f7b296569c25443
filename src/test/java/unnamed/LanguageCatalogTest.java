package unnamed;

import static org.junit.Assert.assertEquals;

import arr.pdfreader.documentreader.data.model.Language;

import org.junit.Test;

/** The language screen stores a code and shows a name: both tables must agree, row by row. */
public class LanguageCatalogTest {
    @Test
    public void namesCodesAndIndexesDescribeTheSameLanguage() {
        assertEquals(LanguageCatalog.LANGUAGE_NAMES.length, LanguageCatalog.LANGUAGES.size());
        for (int i = 0; i < LanguageCatalog.LANGUAGE_NAMES.length; i++) {
            Language language = (Language) LanguageCatalog.LANGUAGES.get(i);
            String name = LanguageCatalog.LANGUAGE_NAMES[i];
            assertEquals(name, language.getLanguage());
            assertEquals(name, language.getLanguageCode(), LanguageCatalog.languageCodeOf(name));
            // The catalog stores the Chinese codes hyphenated; the index lookup takes the
            // underscore form that a locale's toString() gives.
            String code = language.getLanguageCode().replace('-', '_');
            assertEquals(code, i, LanguageCatalog.languageIndexOf(code));
        }
    }

    @Test
    public void unknownOrMissingCodeFallsBackToEnglish() {
        assertEquals(0, LanguageCatalog.languageIndexOf("xx"));
        assertEquals(0, LanguageCatalog.languageIndexOf(null));
        assertEquals("en", LanguageCatalog.languageCodeOf("Klingon"));
    }
}
