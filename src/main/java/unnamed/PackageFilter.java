/*
 * Holds a filter config, a list of names and a policy. A context is allowed when the name that
 * ContextInfo.nameOf gives for it is in packageNames.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class PackageFilter
{
    public final FilterConfig config;
    public final ArrayList packageNames;
    public final FilterPolicy policy;
    
    public PackageFilter(final FilterConfig config, final ArrayList packageNames, final FilterPolicy policy) {
        this.config = config;
        this.packageNames = packageNames;
        this.policy = policy;
    }
    
    public final boolean isAllowed(final Context context) {
        // A null context throws NullPointerException here.
        context.getClass();
        final ContextInfo info = dramerex.es0.f;
        final String name = ContextInfo.nameOf(context);
        return ListUtils.containsItem(this.packageNames, name);
    }
}
