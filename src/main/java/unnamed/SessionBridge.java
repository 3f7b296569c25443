/*
 * Maps SessionApi calls onto a RemoteSession. Commands and events are posted to the session as
 * tasks, without waiting. Playback state, position, children and media items are read by calling
 * the session directly. Title, subtitle, media id and last error are fetched by posting an
 * AppInfoCallTask that fills a ResultHolder3, then blocking on that holder for a bounded time.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class SessionBridge implements SessionApi {
	public final RemoteSession service;
	public SessionBridge(RemoteSession fetchClient) {
		this.service = fetchClient;
	}
	@Override
	public final void sendMediaIdCommand(String mediaId) {
		// One MediaIdCommand class serves both senders: byte 0 for a media id here, byte 1 for a
		// queue command.
		this.service.post(new MediaIdCommand(this.service, mediaId, (byte) 0));
	}
	@Override
	public final int getPlaybackState(String mediaId) {
		return this.service.getPlaybackState(mediaId);
	}
	@Override
	public final Map getChildren(String mediaId, String key, boolean exclusive) {
		return this.service.getChildren(mediaId, key, exclusive);
	}
	@Override
	public final void sendQueueCommand(String text) {
		this.service.post(new MediaIdCommand(this.service, text, (byte) 1));
	}
	@Override
	public final String getCurrentTitle() {
		ResultHolder3 value = new ResultHolder3();
		this.service.post(new AppInfoCallTask(this.service, value, (byte) 4));
		// The byte given to AppInfoCallTask picks the value reported: 4 for title, 2 subtitle, 0
		// media id, 3 last error.
		return (String) ResultHolder3.extract(value.await(500L), String.class);
	}
	@Override
	public final String getCurrentSubtitle() {
		ResultHolder3 value = new ResultHolder3();
		this.service.post(new AppInfoCallTask(this.service, value, (byte) 2));
		// The subtitle wait is 50, a tenth of the 500 used by the other three lookups.
		return (String) ResultHolder3.extract(value.await(50L), String.class);
	}
	@Override
	public final void setExtras(Bundle bundle) {
		this.service.post(new ConsentPropertyTask(this.service, bundle, (byte) 0));
	}
	@Override
	public final String getCurrentMediaId() {
		ResultHolder3 value = new ResultHolder3();
		this.service.post(new AppInfoCallTask(this.service, value, (byte) 0));
		return (String) ResultHolder3.extract(value.await(500L), String.class);
	}
	@Override
	public final long getPosition() {
		return this.service.getPosition();
	}
	@Override
	public final void sendCustomAction(String text, String text1, Bundle bundle) {
		RemoteSession session = this.service;
		session.post(new LogEventCall(session, null, text, text1, bundle, true, true));
	}
	@Override
	public final String getLastError() {
		ResultHolder3 value = new ResultHolder3();
		this.service.post(new AppInfoCallTask(this.service, value, (byte) 3));
		return (String) ResultHolder3.extract(value.await(500L), String.class);
	}
	@Override
	public final void sendEvent(String event, String text1, Bundle bundle) {
		this.service.post(new EventTask2(this.service, event, text1, bundle, (byte) 0));
	}
	@Override
	public final List getMediaItems(String text, String key) {
		return this.service.getMediaItems(text, key);
	}
}
