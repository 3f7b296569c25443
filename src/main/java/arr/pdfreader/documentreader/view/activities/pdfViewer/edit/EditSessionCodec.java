/*
 * Turns an edit session into JSON and back. encodeSession flattens each annotation into an
 * EditSessionStore.Item: it writes a type tag and fills only the fields that subtype uses, leaving
 * the rest null, zero or false. It then wraps the items with the path, the mode's enum name and
 * the pending photo, and serializes the result with the shared Gson. decodeSession reverses this:
 * it parses the JSON, restores the mode by enum name and rebuilds each item through parseItem. Any
 * failure during decoding gives null rather than a partial session.
 */
package arr.pdfreader.documentreader.view.activities.pdfViewer.edit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.AnnotationItem;
import unnamed.AreaItem;
import unnamed.ArgChecks;
import unnamed.CollectionExt;
import unnamed.CollectionSizes;
import unnamed.ContentKind;
import unnamed.EditSessionState;
import unnamed.EditTool2;
import unnamed.EmptyItems;
import unnamed.ImageStampData;
import unnamed.InkData;
import com.google.gson.Gson;
import unnamed.CollectionsKt;
import unnamed.Logger2;
import unnamed.MarkupData;
import unnamed.MarkupType;
import unnamed.MessageFormats;
import unnamed.QuadPoints;
import unnamed.Unreachable;

/**
 * Converts an EditSessionState to and from JSON. The type tags "ink", "text", "area" and "sign" written
 * in encodeSession must match the cases in parseItem.
 */
public abstract class EditSessionCodec {
   /**
    * One Gson instance serves both encodeSession and decodeSession.
    */
   public static final Gson json = new Gson();

   public static String encodeSession(EditSessionState session) {
      String path = session.path;
      String mode = session.mode.name();
      String pendingPhoto = session.pendingPhoto;
      Iterable annotations = (Iterable) session.items;
      // Sized from the annotation collection up front, so items grows without resizing.
      ArrayList<EditSessionStore.Item> items = new ArrayList<>(CollectionSizes.sizeOrDefault(annotations, 10));
      Iterator iterator = annotations.iterator();

      while(iterator.hasNext()) {
         AnnotationItem it = (AnnotationItem)iterator.next();
         EditSessionStore.Item item;
         // Ink keeps its flat point array, color and width, with opacity fixed at 1 and the markup
         // and stamp fields left empty.
         if (it instanceof InkData) {
            InkData ink = (InkData)it;
            // mask 393216 leaves placedKind and text at their default values
            item = new EditSessionStore.Item("ink", ink.id, ink.page, ink.points, ink.color, ink.width, (String)null, (List)null, 1.0F, (String)null, (String)null, false, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (String)null, (String)null);
         } else if (it instanceof MarkupData) {
            MarkupData markup = (MarkupData)it;
            long id = markup.id;
            int page = markup.page;
            int color = markup.color;
            String kind = markup.kind.name();
            Iterable quads = (Iterable) markup.rects;
            // Each quad becomes a four-float array in left, top, right, bottom order, and
            // parseItem reads it back by indexes 0 to 3.
            ArrayList rectArrays = new ArrayList<>(CollectionSizes.sizeOrDefault(quads, 10));

            for (QuadPoints quad : (Iterable<QuadPoints>) quads) {
               rectArrays.add(new float[]{quad.left, quad.top, quad.right, quad.bottom});
            }

            item = new EditSessionStore.Item("text", id, page, (float[])null, color, 0.0F, kind, rectArrays, markup.opacity, (String)null, (String)null, false, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (String)null, (String)null);
         } else if (it instanceof AreaItem) {
            AreaItem area = (AreaItem)it;
            long id = area.id;
            int page = area.page;
            int color = area.color;
            QuadPoints rect = area.rect;
            // The area is stored as a one-element rect list so it shares the rects field with text
            // markups; parseItem reads only the first entry.
            List rectList = CollectionsKt.listOf(new float[]{rect.left, rect.top, rect.right, rect.bottom});
            item = new EditSessionStore.Item("area", id, page, (float[])null, color, 0.0F, (String)null, rectList, area.opacity, (String)null, (String)null, false, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (String)null, (String)null);
         } else {
            // Any other annotation subtype is routed to Unreachable.fail, and the method returns
            // null.
            if (!(it instanceof ImageStampData)) {
               Unreachable.fail();
               return null;
            }

            ImageStampData stamp = (ImageStampData)it;
            // The stamp's placedKind is written by enum name, and parseItem matches it back by
            // comparing names.
            item = new EditSessionStore.Item("sign", stamp.id, stamp.page, (float[])null, stamp.color, stamp.width, (String)null, (List)null, 1.0F, stamp.image, stamp.templateId, stamp.ink, stamp.cx, stamp.cy, stamp.aspect, stamp.rotation, stamp.thickness, stamp.placedKind.name(), stamp.text);
         }

         items.add(item);
      }

      EditSessionStore.State dto = new EditSessionStore.State(path, mode, pendingPhoto, items);
      return json.toJson(dto);
   }

   public static EditSessionState decodeSession(String text) {
      try {
         // EditTool2.valueOf throws on an unrecognised mode name, and the catch below turns that
         // into null.
         EditSessionStore.State dto = (EditSessionStore.State)json.fromJson(text, EditSessionStore.State.class);
         String path = dto.getPath();
         EditTool2 mode = EditTool2.valueOf(dto.getMode());
         String pendingPhoto = dto.getPendingPhoto();
         Iterable<EditSessionStore.Item> storedItems = (Iterable)dto.getItems();
         ArrayList annotations = new ArrayList<>(CollectionSizes.sizeOrDefault(storedItems, 10));

         for (EditSessionStore.Item it : storedItems) {
            // parseItem can return null for an unknown tag, and that null goes into the list as it
            // is.
            annotations.add(parseItem(it));
         }

         return new EditSessionState(path, mode, pendingPhoto, annotations);
      } catch (Throwable e) {
         return null;
      }
   }

   public static AnnotationItem parseItem(EditSessionStore.Item dto) {
      String type = dto.getType();
      switch (type) {
         case "ink": {
            long id = dto.getId();
            int page = dto.getPage();
            float[] points = dto.getPoints();
            // A missing point array becomes an empty one, so the InkData is still built.
            float[] pointArray = points == null ? new float[0] : points;
            int color = dto.getColor();
            float width = dto.getWidth();
            return new InkData(id, page, pointArray, color, width);
         }
         case "area": {
            long id = dto.getId();
            int page = dto.getPage();
            List rects = dto.getRects();
            // An area needs a non-null rect list, and its first array must hold at least four
            // floats for r[0] to r[3].
            Objects.requireNonNull(rects);
            float[] r = (float[]) CollectionExt.first(rects);
            QuadPoints rect = new QuadPoints(r[0], r[1], r[2], r[3]);
            int color = dto.getColor();
            float opacity = dto.getOpacity();
            return new AreaItem(id, page, rect, color, opacity);
         }
         case "sign": {
            long id = dto.getId();
            int page = dto.getPage();
            String image = dto.getImage();
            // A stamp without image data fails here, and decodeSession catches the exception.
            Objects.requireNonNull(image);
            String templateId = dto.getTemplateId();
            boolean ink = dto.getInk();
            float cx = dto.getCx();
            float cy = dto.getCy();
            float width = dto.getWidth();
            float aspect = dto.getAspect();
            float rotation = dto.getRotation();
            int color = dto.getColor();
            float thickness = dto.getThickness();
            String placedKind = dto.getPlacedKind();
            ContentKind contentKind = null;
            if (placedKind != null) {
               // unknown kind names fall back to SIGNATURE
               for (ContentKind candidate : ContentKind.values()) {
                  if (ArgChecks.areEqual(candidate.name(), placedKind)) {
                     contentKind = candidate;
                     break;
                  }
               }

               if (contentKind == null) {
                  contentKind = ContentKind.SIGNATURE;
               }
            } else {
               // A missing placedKind is handled the same way as an unknown name.
               contentKind = ContentKind.SIGNATURE;
            }

            String stampText = dto.getText();
            return new ImageStampData(id, page, image, templateId, ink, cx, cy, width, aspect, rotation, color, thickness, contentKind, stampText);
         }
         case "text": {
            long id = dto.getId();
            int page = dto.getPage();
            String kind = dto.getKind();
            // A missing kind defaults to HIGHLIGHT, but a name that matches no MarkupType throws
            // from valueOf.
            MarkupType markupType = MarkupType.valueOf(kind == null ? "HIGHLIGHT" : kind);
            List rects = dto.getRects();
            // A null rect list yields a markup with no quads instead of failing.
            Iterable rectIterable = (Iterable) (rects == null ? EmptyItems.VALUE : rects);
            ArrayList quads = new ArrayList<>(CollectionSizes.sizeOrDefault(rectIterable, 10));

            for (float[] r : (Iterable<float[]>) rectIterable) {
               quads.add(new QuadPoints(r[0], r[1], r[2], r[3]));
            }

            int color = dto.getColor();
            float opacity = dto.getOpacity();
            return new MarkupData(id, page, markupType, quads, color, opacity);
         }
         default:
            break;
      }

      // Unknown tags are reported through Logger2, and the method returns null instead of
      // throwing.
      Logger2.report(MessageFormats.concat("unknown item ", dto.getType()));
      return null;
   }
}
