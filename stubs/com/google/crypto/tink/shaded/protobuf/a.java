// Stand-in for Tink's shaded protobuf class "a" (the R8 name of its message base,
// AbstractMessageLite), which no served Tink release has under that name. The Tink copy in
// unnamed/ only holds default message instances of this type; it hands nothing on.
package com.google.crypto.tink.shaded.protobuf;

public abstract class a {
}
