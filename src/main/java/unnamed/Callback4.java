/*
 * Callback that receives a ResponseInfo when its single event fires.
 */
package unnamed;

public interface Callback4
{
	void onEvent(final ResponseInfo info);
}
