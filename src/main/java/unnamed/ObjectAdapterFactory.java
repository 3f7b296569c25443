/*
 * Supplies Gson an ObjectAdapter carrying fakeFlag only when the requested raw type is exactly
 * Object; every other type gets null.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class ObjectAdapterFactory implements AdapterFactory {
    public final int fakeFlag;

    public ObjectAdapterFactory(int flag) {
      this.fakeFlag = flag;
    }

    @Override
    public final TypeAdapterBase create(com.google.gson.Gson gson, TypeToken type) {
      return (type.getRawType() == Object.class) ? new ObjectAdapter(gson, fakeFlag) : null;
    }
  }
