package unnamed;

import java.util.Iterator;

/**
 * The parts of an HWPX package a part parser fills, in the order the package lists them: the
 * application settings, the head, and iterators over the master pages, sections and histories
 * (each part element takes the next one).
 */
public final class DocumentParts {
    public SettingsContent settings;
    public CopyableSettings head;
    public Iterator masterPages;
    public Iterator sections;
    public Iterator histories;
}
