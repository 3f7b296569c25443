package unnamed;

import java.util.Map;

/** The entries of an open HWPX package by name (HwpxFileReader.prepare fills it). */
public final class EntryCache {
    public Map entries;
}
