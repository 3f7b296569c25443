// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.ConfigUpdate
// (firebase-config is not served): the keys a live config update changed. The stand-in client
// (unnamed.RemoteConfig) opens no update stream, so none is ever made.
package com.google.firebase.remoteconfig;

import java.util.Set;

public final class ConfigUpdate {
    private final Set<String> updatedKeys;

    public ConfigUpdate(Set<String> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }

    public Set<String> getUpdatedKeys() {
        return updatedKeys;
    }
}
