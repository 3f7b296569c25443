package unnamed;

/**
 * loadData delivers its result or failure through the callback instead of returning it.
 */
public interface SourceFetcher
{
	void cancel();
	
	void cleanup();
	
	Class getDataClass();
	
	int getDataSource();
	
	void loadData(final FetchPriority priority, final FetchCallback callback);
}
