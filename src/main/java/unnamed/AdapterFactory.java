package unnamed;

/**
 * The bundled JSON copy's adapter factories: Gson TypeAdapterFactories, each answering its
 * TypeAdapterBase for the types it handles, or null so that the next factory is asked.
 */
public interface AdapterFactory extends com.google.gson.TypeAdapterFactory {
}
