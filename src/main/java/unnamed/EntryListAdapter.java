package unnamed;

public final class EntryListAdapter extends MessageBuilder {
   public final void addEntry(dramerex.dr0 entry) {
      ensureMutable();
      dramerex.er0 message = (dramerex.er0) this.message;
      MessageList entries = dramerex.er0.p(message);
      // swap in a copy of the list when its flag is not set
      if (!((MutableListFlag) entries).mutable) {
         dramerex.er0.s(message, GeneratedMessage.mutableCopy(entries));
      }
      // The list is read again because the step above may have replaced it.
      dramerex.er0.p(message).add(entry);
   }

   public EntryListAdapter(GeneratedMessage entry) {
      super(entry);
   }
}
