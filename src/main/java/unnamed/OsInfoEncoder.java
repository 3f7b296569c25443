/*
 * Writes an operating system record through an ObjectEncoderContext as four named fields:
 * platform, version, buildVersion and jailbroken. The field descriptors are created once as static
 * constants and shared by every encode call, and INSTANCE is the shared encoder.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OsInfoEncoder implements ObjectEncoder {
  public static final OsInfoEncoder INSTANCE = new OsInfoEncoder();

  public static final FieldDescriptor PLATFORM_KEY = FieldDescriptor.of("platform");
  public static final FieldDescriptor VERSION_KEY = FieldDescriptor.of("version");
  public static final FieldDescriptor BUILD_VERSION_KEY = FieldDescriptor.of("buildVersion");
  public static final FieldDescriptor JAILBROKEN_KEY = FieldDescriptor.of("jailbroken");

  @Override
  public final void encode(Object obj, Object rw) throws IOException {
    OperatingSystem osInfo = (OperatingSystem) obj;
    ObjectEncoderContext writer = (ObjectEncoderContext) rw;
    // Each field read casts obj to OperatingSystemInfo, so any other OperatingSystem type fails
    // with ClassCastException; fields are added in a fixed order.
    writer.add(PLATFORM_KEY, ((OperatingSystemInfo) osInfo).platform);
    writer.add(VERSION_KEY, ((OperatingSystemInfo) osInfo).version);
    writer.add(BUILD_VERSION_KEY, ((OperatingSystemInfo) osInfo).buildVersion);
    writer.add(JAILBROKEN_KEY, ((OperatingSystemInfo) osInfo).jailbroken);
  }
}
