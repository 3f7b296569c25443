package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The node tree of a bundled SDK's value-to-JSON converter (FieldMath.toJsonElement and
 * FieldMath.convertProtoEntity), and the proto entity it reads. Nested, so the names do not
 * shadow gson's or kotlinx's JsonElement in the package.
 */
public final class ProtoJson {
   private ProtoJson() {
   }

   public static class JsonElement {
      /** A null value. */
      public static final JsonElement JSON_NULL = new JsonElement();
      /** A null entity. */
      public static final JsonElement JSON_NULL_ENTITY = new JsonElement();
      /** A string entity with no value set. */
      public static final JsonElement UNSET = new JsonElement();
   }

   public static final class JsonString extends JsonElement {
      public final String value;

      public JsonString(String value) {
         this.value = value;
      }
   }

   /** A number; null when the entity's number is unset. */
   public static final class JsonNumber extends JsonElement {
      public final Double value;

      public JsonNumber(Double value) {
         this.value = value;
      }
   }

   /** A boolean; null when the entity's boolean is unset. */
   public static final class JsonBoolean extends JsonElement {
      public final Boolean value;

      public JsonBoolean(Boolean value) {
         this.value = value;
      }
   }

   public static final class JsonObjectNode extends JsonElement {
      public final LinkedHashMap<String, JsonElement> members = new LinkedHashMap<>();

      public void put(String name, JsonElement value) {
         members.put(name, value);
      }
   }

   public static final class JsonArrayNode extends JsonElement {
      public final ArrayList<JsonElement> elements = new ArrayList<>();

      public void add(JsonElement element) {
         elements.add(element);
      }
   }

   /** A list entity: its name and its converted children. */
   public static final class JsonEntityNode extends JsonElement {
      public final String name;
      public final List children;

      public JsonEntityNode(String name, List children) {
         this.name = name;
         this.children = children;
      }
   }

   /**
    * A proto entity: a string, number, boolean or list value, each with its has-flag; the letter
    * accessors are the ones the converter calls.
    */
   public abstract static class ProtoValue {
      public enum Kind { STRING, NUMBER, BOOLEAN, LIST, UNKNOWN }

      /** The kind of value held. */
      public abstract Kind q();

      /** The entity's name. */
      public abstract String r();

      public abstract String s();

      /** The list's children (ProtoValue). */
      public abstract List t();

      public abstract Boolean u();

      public abstract boolean v();

      public abstract boolean w();

      public abstract Double p();

      public abstract boolean x();
   }
}
