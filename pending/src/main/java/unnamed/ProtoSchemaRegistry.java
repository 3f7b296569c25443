/*
 * Looks up a protobuf message schema for a class, building it on a cache miss and storing it in a
 * shared map. getSchema first checks the cache and then checks the class against class d and the
 * optional class h.a. It fetches raw message info through the composite factory and chooses a
 * builder by flag bit 2 and by whether the class extends d. When the class is rejected or FULL
 * extension support is absent, it returns null and caches nothing.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ProtoSchemaRegistry {

   /**
    * Shared instance. The constructor is public, so other instances with their own caches can also
    * exist.
    */
   public static final ProtoSchemaRegistry INSTANCE = new ProtoSchemaRegistry();
   /**
    * Schemas cached per message class; entries are only added, never replaced.
    */
   public final ConcurrentHashMap messageFactories = new ConcurrentHashMap();
   /**
    * getSchema casts this helper's factory to CompositeMessageFactory, so any other factory type
    * would throw ClassCastException there.
    */
   public final ContentResolverHelper messageInfoFactory = new ContentResolverHelper((byte)2);

   public ProtoSchemaRegistry() {}

   public final ProtoSchema getSchema(Class messageType) {
      // Runs before the map lookup, because ConcurrentHashMap.get throws NullPointerException on a
      // null key.
      NullChecks.checkNotNull(messageType, "messageType");
      ProtoSchema schema = (ProtoSchema) messageFactories.get(messageType);

      if(schema == null) {
         // Read again on every cache miss, so a later change to h.a affects classes not yet
         // cached.
         Class generatedMessageClass = com.google.crypto.tink.shaded.protobuf.h.a;
         // Rejects classes matching neither base class; when generatedMessageClass is null, only
         // the lite check applies.
         if(!com.google.crypto.tink.shaded.protobuf.d.class.isAssignableFrom(messageType) && generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
            Logger2.error("Message classes must extend GeneratedMessage or GeneratedMessageLite");
            return null;
         }

         // The result is used without a null check; the flags, default instance and syntax below
         // all come from it.
         RawMessageInfo messageInfo = ((CompositeMessageFactory) messageInfoFactory.factory).messageInfoFor(messageType);
         // Flag bit 2 builds a g schema from the default instance. Otherwise f.z builds one, with
         // extension support only when syntaxKind is not 1.
         if((messageInfo.flags & 2) == 2){
            // Both branches wrap the same default instance and differ only in the registry and
            // extension support they pass.
            if(com.google.crypto.tink.shaded.protobuf.d.class.isAssignableFrom(messageType)) {
               com.google.crypto.tink.shaded.protobuf.k extensionRegistry = com.google.crypto.tink.shaded.protobuf.h.c;
               ExtensionSupport helper = ExtensionSupports.LITE;
               com.google.crypto.tink.shaded.protobuf.AbstractMessageLite defaultInstance = messageInfo.defaultInstance;

               schema = new com.google.crypto.tink.shaded.protobuf.g(extensionRegistry, helper, defaultInstance);
            } else {
               com.google.crypto.tink.shaded.protobuf.i lite = com.google.crypto.tink.shaded.protobuf.h.b;
               ExtensionSupport helper = ExtensionSupports.FULL;
               // A missing FULL support returns null without caching, so later calls try again.
               if(helper == null){
                  Logger2.warn("Protobuf runtime is not correctly loaded.");
                  return null;
               }
               com.google.crypto.tink.shaded.protobuf.AbstractMessageLite defaultInstance = messageInfo.defaultInstance;

               schema = new com.google.crypto.tink.shaded.protobuf.g(lite, helper, defaultInstance);
            }
         } else if(com.google.crypto.tink.shaded.protobuf.d.class.isAssignableFrom(messageType)) {
            // A message whose syntax maps to kind 1 gets null extension support here.
            schema = (ProtoSchema) com.google.crypto.tink.shaded.protobuf.f.z(messageInfo, InstanceCreators.LITE, ListFieldAccesses.LITE, com.google.crypto.tink.shaded.protobuf.h.c, MethodKindMapper.syntaxKind(messageInfo.getSyntax()) != 1 ? ExtensionSupports.LITE : null, MapFieldAccesses.LITE);
         } else {
            InstanceCreator fieldsHelper = InstanceCreators.FULL;
            ListFieldAccess kindHelper = ListFieldAccesses.FULL;
            com.google.crypto.tink.shaded.protobuf.i lite = com.google.crypto.tink.shaded.protobuf.h.b;
            ExtensionSupport helper;
            if(MethodKindMapper.syntaxKind(messageInfo.getSyntax()) != 1) {
               helper = ExtensionSupports.FULL;
               if(helper == null){
                  Logger2.warn("Protobuf runtime is not correctly loaded.");
                  return null;
               }
            } else {
               helper = null;
            }
            schema = com.google.crypto.tink.shaded.protobuf.f.z(messageInfo, fieldsHelper, kindHelper, lite, helper, MapFieldAccesses.FULL);
         }

         // Concurrent callers may build duplicates; putIfAbsent makes all of them return the first
         // stored schema.
         ProtoSchema existing = (ProtoSchema)messageFactories.putIfAbsent(messageType, schema);
         // If two threads both miss for class X, the second putIfAbsent returns the first schema,
         // so both callers receive that one.
         return existing != null ? existing : schema;
      } else {
         return schema;
      }
   }
}
