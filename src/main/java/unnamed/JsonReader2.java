/*
 * Every method forwards one call to the single wrapped Gson reader and rethrows any IOException
 * through fail. The reader's position is shared state, so callers must issue begin, next and end
 * calls in the order the stream's tokens arrive.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

/**
 * The bundled JSON copy's stream reader, handed on to Gson's own JsonReader. Its callers compare
 * peek() with int token codes (the JsonToken ordinal plus one: 9 is NULL, 4 END_OBJECT) and do not
 * declare IOException, so read failures come back as Gson's unchecked exceptions.
 */
public final class JsonReader2 {
    /**
     * Each call advances this one reader; asking for a token of the wrong kind makes Gson throw
     * IllegalStateException, which passes through unchanged.
     */
    public final JsonReader reader;

    public JsonReader2(Reader in) {
        this.reader = new JsonReader(in);
    }

    /**
     * Wraps an existing reader, so this object and any other holder of it share one position in
     * the stream.
     */
    public JsonReader2(JsonReader reader) {
        this.reader = reader;
    }

    /**
     * MalformedJsonException is a subclass of IOException, so it must be tested first; any other
     * read failure, such as a failing Reader, becomes JsonIOException. Both keep the original as
     * cause.
     */
    private static RuntimeException fail(IOException e) {
        return e instanceof MalformedJsonException ? new JsonSyntaxException(e) : new JsonIOException(e);
    }

    public final int peek() {
        try {
            // Does not consume the token. Example: BEGIN_ARRAY (ordinal 0) gives 1, END_ARRAY
            // gives 2, BEGIN_OBJECT 3, NUMBER 7, END_DOCUMENT 10.
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public final void beginArray() {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public final void endArray() {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public final boolean hasNext() {
        try {
            // False at the end of the current array or object, which is how callers stop their
            // member loops.
            return reader.hasNext();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public final void beginObject() {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public final void endObject() {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public final String nextName() {
        try {
            return reader.nextName();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public final String nextString() {
        try {
            return reader.nextString();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public final boolean nextBoolean() {
        try {
            return reader.nextBoolean();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public final void nextNull() {
        try {
            reader.nextNull();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public final int nextInt() {
        try {
            // A number that is not an exact int, such as 1.5, makes Gson throw
            // NumberFormatException, which is unchecked and is not mapped by fail.
            return reader.nextInt();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public final double nextDouble() {
        try {
            // Gson also parses a quoted numeric string here.
            return reader.nextDouble();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public final void skipValue() {
        try {
            // Consumes a whole nested array or object, not just its opening token.
            reader.skipValue();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    public final String getPath() {
        // Gson path syntax, for example "$.layers[2].ks".
        return reader.getPath();
    }

    /** Error messages name the value just read, hence the previous path. */
    public final String getPath(boolean previous) {
        return previous ? reader.getPreviousPath() : reader.getPath();
    }
}
