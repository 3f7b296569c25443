package unnamed;

import com.google.gson.reflect.TypeToken;

public final class ObjectAdapterFactory implements JsonAdapterFactory {
    public final int fakeFlag;

    public ObjectAdapterFactory(int flag) {
      this.fakeFlag = flag;
    }

    /**
     * Matches only the exact Object type. Any other type, subclasses included, gets null.
     */
    @Override
    public final TypeAdapterBase create(JsonParser2 gson, TypeToken type) {
      return (type.a == Object.class) ? new ObjectAdapter(gson, fakeFlag) : null;
    }
  }
