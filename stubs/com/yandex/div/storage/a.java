// Stand-in for DivKit's R8-named storage class com.yandex.div.storage.a (DivKit is not served). It
// holds nothing; the storage built around it keeps its data in the app's own classes.
package com.yandex.div.storage;

public final class a {
}
