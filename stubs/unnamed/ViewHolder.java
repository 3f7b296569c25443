// Stand-in for an ad SDK internal (not RecyclerView's holder) that the ad loaders
// unnamed.AdLoaderWrapper and unnamed.ThemedContainer only pass on to dramerex.tm; no ad loads here.
package unnamed;

public class ViewHolder {
}
