package unnamed;

/** How document lists are sorted; read from the "doc_sort_order_by" / "doc_sort_order" preferences. */
public enum SortOrder {
    SORT_BY_TITLE_ASC,
    SORT_BY_TITLE_DESC,
    SORT_BY_DATE_ASC,
    SORT_BY_DATE_DESC,
    SORT_BY_SIZE_ASC,
    SORT_BY_SIZE_DESC
}
