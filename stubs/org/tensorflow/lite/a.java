// Stands in for TensorFlow Lite's Interpreter under its R8 name (org.tensorflow.lite.a), which
// the scan classifier builds from a model buffer and runs with d(input, output). TensorFlow Lite
// ships Android native libraries only, so no interpreter can be built on this runtime: the
// constructor refuses, and the classifier's callers see the failure as they would a bad model.
package org.tensorflow.lite;

import java.nio.ByteBuffer;

public final class a {
    public a(ByteBuffer model, Object options) {
        throw new UnsupportedOperationException("TensorFlow Lite is not available on this runtime");
    }

    /** Interpreter.run(input, output). */
    public void d(Object input, Object output) {
        throw new UnsupportedOperationException("TensorFlow Lite is not available on this runtime");
    }
}
