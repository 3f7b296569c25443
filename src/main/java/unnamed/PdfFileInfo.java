/*
 * Header record that adds a file type and a creator code to the base header and logs both after
 * the base details. The constructor copies only the base header, so both fields stay 0 until they
 * are assigned.
 */
package unnamed;

/** @noinspection unused*/
public final class PdfFileInfo extends RarHeader {

   public static final DebugLog LOGGER = DebugLogFactory.forClass(PdfFileInfo.class);
   public int fileType;
   public int creator;

   public PdfFileInfo(RarHeader header) {
      super(header);
   }

   @Override
   public void logDetails() {
      super.logDetails();
      DebugLog logger = LOGGER;
      // The guard means nothing is formatted when logging is off.
      if (logger.isEnabled()) {
         logger.log(fileType, "filetype: {}");
         logger.log(creator, "creator: {}");
      }
   }
}
