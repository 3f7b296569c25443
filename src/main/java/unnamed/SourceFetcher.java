/*
 * Contract for a data fetch: load data, cancel, release resources, and report the data class and
 * data source.
 */
package unnamed;

import com.bumptech.glide.Priority;

public interface SourceFetcher
{
	void cancel();
	
	void cleanup();
	
	Class getDataClass();
	
	int getDataSource();
	
	void loadData(final Priority priority, final FetchCallback callback);
}
