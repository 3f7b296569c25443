// Stand-in for an ad SDK internal that the ad loaders unnamed.AdLoaderWrapper and
// unnamed.ThemedContainer only pass on to dramerex.tm; no ad loads here, so none of it is called.
package unnamed;

public class EventHandler {
}
