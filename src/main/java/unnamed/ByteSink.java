package unnamed;

import com.google.android.gms.internal.play_billing.zzfv;

/** Where a byte string writes its bytes (the protobuf output). */
public interface ByteSink {
    void writeRange(int offset, int length, byte[] bytes) throws zzfv;
}
