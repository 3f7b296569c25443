/*
 * Tests ScanSessionManager.loadSession and ScanSession.saveSession against a temporary scans
 * folder. Loading a folder where nothing was saved gives an empty session in scans/current; saving
 * writes it, and loading again restores the pages and flags. The second test writes session.json
 * by hand to show which page entries are dropped, which fields fall back, and that unparseable
 * JSON gives an empty session.
 */
package arr.pdfreader.documentreader.view.activities.scan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.FilterType;
import unnamed.ScanPage;

/** The scanner keeps its pages in scans/current/session.json and resumes them after a restart. */
public class ScanSessionStoreTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void savedSessionIsResumed() throws Exception {
        File scans = tmp.newFolder("scans");
        ScanSession session = ScanSessionManager.loadSession(scans);
        // directory is the current subfolder even before anything has been saved.
        assertEquals(new File(scans, "current"), session.directory);
        assertTrue(session.pages.isEmpty());

        // Eight numbers, the x,y pairs of four corners. The second test shows that a quad of any
        // other length does not survive loading.
        float[] quad = {0, 0, 100, 0, 100, 200, 0, 200};
        session.pages.add(new ScanPage("p1", "/scans/p1.jpg", 100, 200, quad, null, 90, FilterType.GRAY, "/scans/p1-out.jpg", "k1"));
        session.margins = true;
        // saveSession writes to the session's own directory, so the next loadSession on the same
        // scans folder reads it.
        session.saveSession();

        ScanSession back = ScanSessionManager.loadSession(scans);
        assertTrue(back.margins);
        // continuous was never set, so it is still false after the round trip.
        assertFalse(back.continuous);
        ScanPage page = back.pages.get(0);
        assertEquals("p1", page.id);
        assertArrayEquals(quad, page.quad, 0f);
        assertEquals(90, page.rotation);
        assertSame(FilterType.GRAY, page.filter);
        assertEquals("/scans/p1-out.jpg", page.output);
    }

    @Test
    public void badEntriesAreDroppedOrReset() throws Exception {
        File scans = tmp.newFolder("scans");
        File dir = new File(scans, "current");
        dir.mkdirs();
        // Page a has a three-number quad and the filter SEPIA, page b has no id, and page c has a
        // width of 0.
        String json = "{\"pages\":["
                + "{\"id\":\"a\",\"original\":\"/a.jpg\",\"width\":10,\"height\":10,\"quad\":[1,2,3],\"filter\":\"SEPIA\"},"
                + "{\"original\":\"/b.jpg\",\"width\":10,\"height\":10},"
                + "{\"id\":\"c\",\"original\":\"/c.jpg\",\"width\":0,\"height\":10}],\"continuous\":true}";
        Files.write(new File(dir, "session.json").toPath(), json.getBytes(StandardCharsets.UTF_8));

        // Only page a remains. Its quad is cleared to null and its filter is replaced by ORIGINAL,
        // while b and c are dropped.
        ScanSession session = ScanSessionManager.loadSession(scans);
        // Pages without an id or with no size are dropped; a quad of the wrong length and an
        // unknown filter fall back instead of losing the page.
        assertEquals(1, session.pages.size());
        assertNull(session.pages.get(0).quad);
        assertSame(FilterType.ORIGINAL, session.pages.get(0).filter);
        assertTrue(session.continuous);

        // An unreadable file gives a fresh, empty session.
        Files.write(new File(dir, "session.json").toPath(), "{not json".getBytes(StandardCharsets.UTF_8));
        // The broken file is replaced by a fresh session with no pages, with no exception thrown.
        assertTrue(ScanSessionManager.loadSession(scans).pages.isEmpty());
    }
}
