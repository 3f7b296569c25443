// Stand-in for Firebase Sessions' data-collection state of one subscriber SDK.
package unnamed;

public enum CollectionStatus {
    COLLECTION_SDK_NOT_INSTALLED,
    COLLECTION_ENABLED,
    COLLECTION_DISABLED
}
