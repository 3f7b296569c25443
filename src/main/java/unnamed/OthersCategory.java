/*
 * Base for a catch-all category whose key is "others" and display name "Others"; subclasses may
 * override either.
 */
package unnamed;

public abstract class OthersCategory
{
    public String getKey()
    {
        return "others";
    }


    public String getDisplayName()
    {
        return "Others";
    }
}
