package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OsInfoEncoder implements RecordEncoder {
  public static final OsInfoEncoder INSTANCE = new OsInfoEncoder();

  public static final FieldKey PLATFORM_KEY = FieldKey.named("platform");
  public static final FieldKey VERSION_KEY = FieldKey.named("version");
  public static final FieldKey BUILD_VERSION_KEY = FieldKey.named("buildVersion");
  public static final FieldKey JAILBROKEN_KEY = FieldKey.named("jailbroken");

  @Override
  public final void encode(Object obj, Object rw) throws IOException {
    OperatingSystem osInfo = (OperatingSystem) obj;
    ObjectEncoderContext writer = (ObjectEncoderContext) rw;
    // Throws ClassCastException if the object is not an OperatingSystemInfo.
    writer.add(PLATFORM_KEY, ((OperatingSystemInfo) osInfo).platform);
    writer.add(VERSION_KEY, ((OperatingSystemInfo) osInfo).version);
    writer.add(BUILD_VERSION_KEY, ((OperatingSystemInfo) osInfo).buildVersion);
    writer.add(JAILBROKEN_KEY, ((OperatingSystemInfo) osInfo).jailbroken);
  }
}
