// Stand-in for the Adjust SDK's R8-named com.adjust.sdk.c: an is-enabled read request (handler c,
// listener d). Attribution is a no-op here.
package com.adjust.sdk;

public final class c {
    public ActivityHandler c;
    public Object d;
}
