/*
 * Checks the JSON codec for unfinished edit sessions. The first test encodes a state with
 * EditSessionCodec.encodeSession and decodes it again with decodeSession. That state holds a path,
 * a mode, a pending photo path and one ink item, one markup item and one area item, and the test
 * compares each part after decoding. The second test decodes hand-written JSON. It shows which
 * stored fields fall back to defaults and which make decodeSession return null for the whole
 * session.
 */
package arr.pdfreader.documentreader.view.activities.pdfViewer.edit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import unnamed.AreaItem;
import unnamed.ContentKind;
import unnamed.EditSessionState;
import unnamed.EditTool2;
import unnamed.ImageStampData;
import unnamed.InkData;
import unnamed.MarkupData;
import unnamed.MarkupType;
import unnamed.QuadPoints;

/** An unfinished PDF edit session is stored as JSON and resumed from it. */
public class EditSessionCodecTest {
    @Test
    public void sessionSurvivesEncodeAndDecode() {
        InkData ink = new InkData(1, 0, new float[]{1f, 2f, 3f, 4f}, 0xFF0000FF, 3.5f);
        MarkupData highlight = new MarkupData(2, 1, MarkupType.UNDERLINE,
                Arrays.asList(new QuadPoints(10f, 20f, 30f, 40f)), 0xFFFFFF00, 0.4f);
        AreaItem area = new AreaItem(3, 2, new QuadPoints(1f, 1f, 5f, 5f), 0xFF00FF00, 0.5f);
        // The items go in as ink, markup, area. The decoded list is then read back by index, so
        // this test requires the codec to keep the list order.
        String json = EditSessionCodec.encodeSession(new EditSessionState("/docs/a.pdf", EditTool2.SIGN, "/tmp/photo.jpg",
                Arrays.asList(ink, highlight, area)));

        EditSessionState back = EditSessionCodec.decodeSession(json);
        assertEquals("/docs/a.pdf", back.path);
        assertSame(EditTool2.SIGN, back.mode);
        assertEquals("/tmp/photo.jpg", back.pendingPhoto);
        // A raw List is used, so each element has to be cast to its concrete item type before its
        // fields can be checked.
        List items = back.items;
        assertEquals(3, items.size());
        InkData inkBack = (InkData) items.get(0);
        // Ink points are compared exactly, with a delta of 0. This works because float values
        // written to JSON and read back are expected to come back bit for bit.
        assertArrayEquals(new float[]{1f, 2f, 3f, 4f}, inkBack.points, 0f);
        assertEquals(3.5f, inkBack.width, 0f);
        MarkupData markupBack = (MarkupData) items.get(1);
        assertSame(MarkupType.UNDERLINE, markupBack.kind);
        assertEquals(new QuadPoints(10f, 20f, 30f, 40f), markupBack.rects.get(0));
        assertEquals(0.4f, markupBack.opacity, 0f);
        // The ink and markup items are checked field by field. The area item is compared whole
        // with equals, so this assertion depends on AreaItem's equals covering every field the
        // codec writes.
        assertEquals(area, items.get(2));
    }

    @Test
    public void storedItemsFallBackOrFailAsTheCodeSays() {
        // A sign item with an unknown placed kind becomes a signature.
        String json = "{\"path\":\"p\",\"mode\":\"ANNOTATE\",\"items\":["
                + "{\"t\":\"sign\",\"id\":5,\"p\":0,\"img\":\"/s.png\",\"pk\":\"STICKER\",\"o\":1.0},"
                + "{\"t\":\"text\",\"id\":7,\"p\":0}]}";
        // Items use short keys: t names the item type, and id and p come first. The second item
        // has type text and carries nothing but id and p, yet it is decoded as a MarkupData.
        EditSessionState state = EditSessionCodec.decodeSession(json);
        ImageStampData stamp = (ImageStampData) state.items.get(0);
        assertSame(ContentKind.SIGNATURE, stamp.placedKind);
        // A markup without a kind is a highlight with no quads.
        MarkupData markup = (MarkupData) state.items.get(1);
        assertSame(MarkupType.HIGHLIGHT, markup.kind);
        assertEquals(0, markup.rects.size());

        // An unknown mode, or a sign item without its image, makes the whole session unreadable.
        assertNull(EditSessionCodec.decodeSession("{\"path\":\"p\",\"mode\":\"ERASE\",\"items\":[]}"));
        // Unlike the first sign item, this one has no img, pk or o. The result is null for the
        // whole session, not a session with this one item dropped.
        assertNull(EditSessionCodec.decodeSession("{\"path\":\"p\",\"mode\":\"SIGN\",\"items\":[{\"t\":\"sign\",\"id\":1,\"p\":0}]}"));
    }
}
