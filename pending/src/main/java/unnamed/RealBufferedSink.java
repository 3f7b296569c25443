/*
 * Buffers writes in memory and passes them on to the wrapped Sink. Each write appends to buffer
 * and then calls emitCompleteSegments, which pushes every byte except a partly filled tail segment
 * that this buffer owns. flush pushes all buffered bytes and then flushes the sink; close pushes
 * what is left, closes the sink and sets closed. Once closed is set, each write, emit and flush
 * path calls Errors.fail("closed") instead of touching the buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedSink {
   /**
    * Holds bytes not yet handed to sink; q() returns this same object, so bytes written to it
    * directly reach the sink only at the next emit, flush or close.
    */
   public final Buffer buffer;
   /**
    * Set only by close and checked first by every write, emit and flush path.
    */
   public boolean closed;
   public final Sink sink;

   public RealBufferedSink(Sink sink) {
      this.sink = sink;
      this.buffer = new Buffer();
   }

   @Override
   public final BufferedSink writeUtf8(String string) {
      if (!this.closed) {
         this.buffer.writeUtf8(string);
         return this.emitCompleteSegments();
      } else {
         Errors.fail("closed");
         return null;
      }
   }

   @Override
   public final BufferedSink C(long v) {
      if (!this.closed) {
         this.buffer.P(v);
         return this.emitCompleteSegments();
      } else {
         Errors.fail("closed");
         return null;
      }
   }

   @Override
   public final BufferedSink I(int offset, int byteCount, byte[] source) {
      if (!this.closed) {
         this.buffer.write(source, offset, byteCount);
         return this.emitCompleteSegments();
      } else {
         Errors.fail("closed");
         return null;
      }
   }

   @Override
   public final BufferedSink write(ByteString string) {
      if (!this.closed) {
         this.buffer.write(string);
         return this.emitCompleteSegments();
      } else {
         Errors.fail("closed");
         return null;
      }
   }

   @Override
   public final void close() {
      Sink sink = this.sink;
      // A second close finds closed already set and does nothing.
      if (!this.closed) {
         Throwable thrown = null;

         // Buffered bytes are written before the sink is closed, and a failure in that write still
         // lets the sink's close run.
         try {
            Buffer buffer = this.buffer;
            long size = buffer.size;
            if (size > 0L) {
               sink.write(buffer, size);
            }
         } catch (Throwable e) {
            thrown = e;
         }

         try {
            sink.close();
         } catch (Throwable e) {
            // Only the first failure is kept: if both the write and the close throw, the write's
            // exception is the one that propagates.
            if (thrown == null) {
               thrown = e;
            }
         }

         // closed is set before rethrowing, so a close that failed is not attempted again.
         this.closed = true;
         if (thrown != null) {
            throw sneakyThrow(thrown);
         }
      }
   }

   public final BufferedSink emitCompleteSegments() {
      if (!this.closed) {
         Buffer buffer = this.buffer;
         // Example: 10000 buffered bytes with an owned tail at pos 0 and limit 1808 give 10000 -
         // 1808 = 8192 bytes written and 1808 kept; a tail at limit 8192, or one not owned, lets
         // all 10000 go.
         long byteCount = buffer.size;
         if (byteCount == 0L) {
            byteCount = 0L;
         } else {
            // The last segment is left buffered while it can still take more bytes.
            Segment tail = buffer.head.prev;
            int limit = tail.limit;
            if (limit < 8192 && tail.owner) {
               byteCount -= (long) (limit - tail.pos);
            }
         }
         if (byteCount > 0L) {
            this.sink.write(buffer, byteCount);
         }

         // Returns this so write calls can be chained.
         return this;
      } else {
         Errors.fail("closed");
         return null;
      }
   }

   @Override
   public final void flush() {
      if (!this.closed) {
         Buffer buffer = this.buffer;
         long byteCount = buffer.size;
         Sink sink = this.sink;
         if (byteCount > 0L) {
            sink.write(buffer, byteCount);
         }

         // The sink is flushed even when the buffer was empty.
         sink.flush();
      } else {
         Errors.fail("closed");
      }
   }

   @Override
   public final boolean isOpen() {
      return !this.closed;
   }

   @Override
   public final Buffer q() {
      return this.buffer;
   }

   @Override
   public final Timeout timeout() {
      return this.sink.timeout();
   }

   @Override
   public final String toString() {
      return "buffer(" + this.sink + ")";
   }

   @Override
   public final int write(ByteBuffer byteBuffer) {
      if (!this.closed) {
         // The count returned is what was copied into the buffer, not what reached the sink.
         int written = this.buffer.write(byteBuffer);
         this.emitCompleteSegments();
         return written;
      } else {
         Errors.fail("closed");
         return 0;
      }
   }

   @Override
   public final BufferedSink writeByte(int b) {
      if (!this.closed) {
         this.buffer.O(b);
         return this.emitCompleteSegments();
      } else {
         Errors.fail("closed");
         return null;
      }
   }

   @Override
   public final BufferedSink writeInt(int i) {
      if (!this.closed) {
         this.buffer.Q(i);
         return this.emitCompleteSegments();
      } else {
         Errors.fail("closed");
         return null;
      }
   }

   @Override
   public final BufferedSink writeShort(int s) {
      if (!this.closed) {
         this.buffer.R(s);
         return this.emitCompleteSegments();
      } else {
         Errors.fail("closed");
         return null;
      }
   }

   @Override
   public final void write(Buffer source, long byteCount) {
      if (!this.closed) {
         this.buffer.write(source, byteCount);
         this.emitCompleteSegments();
      } else {
         Errors.fail("closed");
      }
   }

   @Override
   public final BufferedSink write(byte[] source) {
      if (!this.closed) {
         int length = source.length;
         this.buffer.write(source, 0, length);
         return this.emitCompleteSegments();
      } else {
         Errors.fail("closed");
         return null;
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic casts are erased at runtime, so the original throwable, checked or not, propagates
      // unchanged; the RuntimeException return type only lets callers write throw sneakyThrow(e)
      // so the compiler sees the branch end.
      throw (T) thrown;
   }
}
