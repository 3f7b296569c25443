/*
 * Streaming JSON lexer over a character reader; it keeps a pooled 16384-char array as a sliding
 * window and exposes positions in it to the inherited lexer. ensureData and nextIndex refill the
 * window when few unread chars remain. A refill moves the unread tail to index 0 and resets
 * position, so callers must re-read position afterwards. release returns the array to the pool
 * once reading is done.
 */
package unnamed;

public final class JsonReader extends JsonLexerBase {
   // JSON string escapes for characters below 0x80 (null: written as is); ListHolder.optionsOf.
   public static final String[] REPLACEMENT_CHARS = new String[128];

   static {
      for (int i = 0; i <= 0x1f; i++) {
         REPLACEMENT_CHARS[i] = String.format("\\u%04x", i);
      }
      REPLACEMENT_CHARS['"'] = "\\\"";
      REPLACEMENT_CHARS['\\'] = "\\\\";
      REPLACEMENT_CHARS['\t'] = "\\t";
      REPLACEMENT_CHARS['\b'] = "\\b";
      REPLACEMENT_CHARS['\n'] = "\\n";
      REPLACEMENT_CHARS['\r'] = "\\r";
      REPLACEMENT_CHARS['\f'] = "\\f";
   }

   /**
    * kotlinx's lexer failure with its default arguments (AppUtils3.throwUnexpectedSpecialFloat):
    * mask bit 2 means the position is the reader's current one.
    */
   public static void fail(JsonReader reader, String message, int position, int defaultsMask) {
      if ((defaultsMask & 2) != 0) {
         position = reader.position;
      }
      throw AppUtils3.createDecodingException(position, message);
   }

   public final ComponentStore source;
   public final char[] charBuffer;
   /**
    * Refill threshold in unread chars. At end of input fill sets it to -1; a remaining count that
    * is not negative then never reaches it, so no further refills happen.
    */
   public int readLimit;
   public final CharArraySequence window;

   public JsonReader(ComponentStore source) {
      super();
      char[] chars = CharBufferPools.DEFAULT.take(16384);
      this.source = source;
      this.charBuffer = chars;
      this.readLimit = 128;
      this.window = new CharArraySequence(this.charBuffer);
      this.fill(0);
   }

   // Moves the unread tail to the front of the buffer and refills the rest from the source.
   public final void fill(int unread) {
      CharArraySequence sequence = this.window;
      char[] chars = sequence.chars;
      if (unread != 0) {
         int start = this.position;
         // Example: position 16300 with 84 unread chars copies them to indices 0 to 83, and the
         // loop below then reads into index 84 onward.
         System.arraycopy(chars, start, chars, 0, start + unread - start);
      }

      int end = sequence.count;
      int read;
      for (; unread != end; unread += read) {
         ComponentStore store = this.source;
         // The reader may return fewer chars than asked, so the loop keeps reading until the
         // window is full up to its current count.
         read = ((CharReader) store.reader).read(chars, unread, end - unread);
         if (read == -1) {
            // At end of input the window shrinks to the chars actually held, so later scans stop
            // there.
            sequence.count = Math.min(sequence.chars.length, unread);
            this.readLimit = -1;
            break;
         }
      }

      this.position = 0;
   }

   public final void release() {
      CharBufferPool pool = CharBufferPools.DEFAULT;
      char[] chars = this.charBuffer;
      if (chars.length != 16384) {
         String message = "Inconsistent internal invariant: unexpected array size " + chars.length;
         throw new IllegalArgumentException(message.toString());
      } else {
         pool.release(chars);
      }
   }

   @Override
   public final void appendChars(int start, int end) {
      char[] chars = this.window.chars;
      textBuilder.append(chars, start, end - start);
   }

   @Override
   public final boolean hasMoreValues() {
      this.ensureData();

      boolean isSeparator;
      int index;
      for (index = this.position; (index = this.nextIndex(index)) != -1; ++index) {
         char current = this.window.chars[index];
         if (current != ' ' && current != '\n' && current != '\r' && current != '\t') {
            this.position = index;
            // Position stays on this char. Returning false tells the caller that the next char
            // closes or separates rather than starts a value: input "  ]" leaves position on ']'
            // and returns false.
            if (current == '}' || current == ']' || current == ':' || current == ',') {
               isSeparator = true;
            } else {
               isSeparator = false;
            }

            return isSeparator ^ true;
         }
      }

      this.position = index;
      isSeparator = false;
      return isSeparator;
   }

   @Override
   public final String readString() {
      this.expectChar('"');
      int start = this.position;
      CharArraySequence sequence = this.window;
      int end = sequence.count;
      char[] chars = sequence.chars;

      int quote;
      for (quote = start; quote < end; ++quote) {
         if (chars[quote] == '"') {
            break;
         }
      }

      if (quote >= end) {
         quote = -1;
      }

      // No closing quote is in the buffered window, so the escaped path reads on and refills as
      // needed. If nothing more can be read, failOnToken is called instead.
      if (quote == -1) {
         int next = this.nextIndex(start);
         if (next == -1) {
            this.failOnToken((byte) 1);
            throw null;
         } else {
            return this.readEscapedString(sequence, this.position, next);
         }
      } else {
         for (int index = start; index < quote; ++index) {
            if (chars[index] == '\\') {
               return this.readEscapedString(sequence, this.position, index);
            }
         }

         // Fast path with no backslash: with the text starting at index 1 after the opening quote
         // of "abc", the quote is at 4, position becomes 5 and the result is abc.
         this.position = quote + 1;
         return StringHelper.fromChars(chars, start, Math.min(quote, sequence.count));
      }
   }

   @Override
   public final byte peekToken() {
      this.ensureData();
      int next = this.position;

      int index;
      byte token;
      while (true) {
         index = this.nextIndex(next);
         if (index == -1) {
            token = 10;
            break;
         }

         next = index + 1;
         token = FieldMath.decodeChar(this.window.chars[index]);
         // Chars whose class is 3 are skipped. Class 10 is returned once nextIndex reports the
         // input exhausted; otherwise position ends just past the returned char.
         if (token != 3) {
            index = next;
            break;
         }
      }

      this.position = index;
      return token;
   }

   @Override
   public final void ensureData() {
      int start = this.position;
      int end = this.window.count;
      // Example: position 16300 and count 16384 leave 84 chars, at most 128, so fill keeps that
      // 84-char tail and refills the rest.
      if (end - start <= this.readLimit) {
         this.fill(end - start);
      }

   }

   @Override
   public final CharSequence getBuffer() {
      return this.window;
   }

   @Override
   public final int nextIndex(int index) {
      CharArraySequence sequence = this.window;
      if (index < sequence.count) {
         return index;
      } else {
         this.position = index;
         this.ensureData();
         index = this.position;
         // A refill leaves position at 0, so a 0 with a nonempty window means the next char now
         // sits at index 0. Otherwise no more input came and -1 is returned.
         if (index == 0 && sequence.length() != 0) {
            return 0;
         } else {
            index = -1;
         }

         return index;
      }
   }

   @Override
   public final String substring(int start, int end) {
      CharArraySequence sequence = this.window;
      return StringHelper.fromChars(sequence.chars, start, Math.min(end, sequence.count));
   }

   @Override
   public final boolean consumeComma() {
      int index = this.skipWhitespace();
      CharArraySequence sequence = this.window;
      if (index < sequence.count && index != -1 && sequence.chars[index] == ',') {
         ++this.position;
         return true;
      } else {
         return false;
      }
   }
}
