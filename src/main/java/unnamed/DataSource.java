/*
 * Marker interface that adds no members to DataSourceBase.
 */
package unnamed;

public interface DataSource extends DataSourceBase {

}
