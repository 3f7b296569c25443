package unnamed;

import java.io.IOException;

public final class OsInfoEncoder implements RecordEncoder {
  public static final OsInfoEncoder INSTANCE = new OsInfoEncoder();

  public static final FieldKey PLATFORM_KEY = FieldKey.named("platform");
  public static final FieldKey VERSION_KEY = FieldKey.named("version");
  public static final FieldKey BUILD_VERSION_KEY = FieldKey.named("buildVersion");
  public static final FieldKey JAILBROKEN_KEY = FieldKey.named("jailbroken");

  @Override
  public final void encode(Object obj, Object rw) throws IOException {
    OsInfo osInfo = (OsInfo) obj;
    RecordWriter writer = (RecordWriter) rw;
    // Throws ClassCastException if the object is not an OperatingSystemInfo.
    writer.addInt(PLATFORM_KEY, ((OperatingSystemInfo) osInfo).platform);
    writer.addObject(VERSION_KEY, ((OperatingSystemInfo) osInfo).version);
    writer.addObject(BUILD_VERSION_KEY, ((OperatingSystemInfo) osInfo).buildVersion);
    writer.addBoolean(JAILBROKEN_KEY, ((OperatingSystemInfo) osInfo).jailbroken);
  }
}
