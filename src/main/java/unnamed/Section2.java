package unnamed;

/**
 * One HWP body section: its paragraphs and up to two master-page infos that close the section
 * stream. Section is the HWPX one.
 */
public final class Section2 extends ParagraphList2 {
    public PageInfoRecord pageInfo;
    public PageInfoRecord extraPageInfo;
}
