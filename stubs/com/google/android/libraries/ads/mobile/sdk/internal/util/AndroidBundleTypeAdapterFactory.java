// Stand-in for the Google Mobile Ads (next-gen) SDK's Gson factory for android.os.Bundle values,
// registered on the SDK's Gson in unnamed.ObjectProvider. No ad SDK runs here; the factory
// handles no type (returns null), so Gson uses its own adapters.
package com.google.android.libraries.ads.mobile.sdk.internal.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class AndroidBundleTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return null;
    }
}
