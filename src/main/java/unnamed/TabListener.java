package unnamed;

/** Told when the user picks a sheet tab of a spreadsheet. */
public interface TabListener {
    void onTabSelected(int index);
}
