package unnamed;

/** Maps a position to the value shown for it (PdfViewerCallback kind 16 hands the position on). */
public interface IndexMapper {
    Object mapIndex(int index);
}
