/*
 * Value wrapper around an Android LocaleList built from comma-separated language tags. Hash and
 * text come from the wrapped list, and null or empty input maps to the shared EMPTY instance.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListHolder
{
    public static final LocaleListHolder EMPTY = new LocaleListHolder(
        new LocaleListWrapper(new LocaleList(new Locale[0])));

    public final LocaleListWrapper localeList;


    public static LocaleListHolder fromLanguageTags(String languageTags)
    {
        if (languageTags == null || languageTags.isEmpty())
        {
            return EMPTY;
        }
        // A limit of -1 keeps trailing empty entries, so "en-US,fr," yields three tags, the last
        // one empty, which Locale.forLanguageTag turns into the empty root locale.
        String[] languages = languageTags.split(",", -1);
        Locale[] locales = new Locale[languages.length];

        for (int i = 0; i < languages.length; ++i)
        {
            String languageTag = languages[i];
            locales[i] = Locale.forLanguageTag(languageTag);
        }
        // Repeated tags such as "en,en" make the LocaleList constructor throw
        // IllegalArgumentException.
        return new LocaleListHolder(new LocaleListWrapper(new LocaleList(locales)));
    }


    public final boolean isEmpty()
    {
        // True for EMPTY. Parsed input always holds at least one locale, because a non-empty
        // string splits into at least one entry.
        return localeList.localeList.isEmpty();
    }


    public LocaleListHolder(LocaleListWrapper localeList)
    {
        this.localeList = localeList;
    }


    @Override
    public final boolean equals(Object other)
    {
        if (other instanceof LocaleListHolder)
        {
            LocaleListWrapper localeList = ((LocaleListHolder) other).localeList;
            return this.localeList.equals(localeList);
        }
        return false;
    }


    @Override
    public final int hashCode()
    {
        return localeList.localeList.hashCode();
    }


    @Override
    public final String toString()
    {
        return localeList.localeList.toString();
    }
}
