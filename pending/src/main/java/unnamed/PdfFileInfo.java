package unnamed;

/** @noinspection unused*/
public final class PdfFileInfo extends RarHeader {

   public static final LogWriter LOGGER = LogWriters.forClass(PdfFileInfo.class);
   public int fileType;
   public int creator;

   public PdfFileInfo(RarHeader header) {
      super(header);
   }

   /**
    * Adds file type and creator after the base header details, only when the logger check passes.
    */
   @Override
   public void logDetails() {
      super.logDetails();
      LogWriter logger = LOGGER;
      if (logger.g()) {
         logger.b(fileType, "filetype: {}");
         logger.b(creator, "creator: {}");
      }
   }
}
