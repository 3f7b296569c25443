/*
 * Serves two separate uses through the same three untyped fields. Built with a RoomDatabase, it
 * caches one compiled statement for createQuery's SQL and lends it to one caller at a time through
 * acquire and release. Any concurrent caller gets a freshly compiled statement instead. Built with
 * ImageData and a CameraEngine, the fields instead hold the data, the engine and a possible
 * exception, which playShutter and dispose use.
 */
package unnamed;

import android.media.MediaActionSound;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import com.otaliastudios.cameraview.CameraView;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSqlStatement {
	public Serializable statement;
	public Object database;
	public Object inUse;

	public SharedSqlStatement(androidx.room.RoomDatabase database) {
		database.getClass();
		this.database = database;
		this.inUse = new AtomicBoolean(false);
		SwitchTask switchTask = new SwitchTask(this, (byte) 21);
		this.statement = new ByteBufferPool(switchTask);
	}
	// Hands out the cached statement unless another caller already holds it.
	public FrameworkSQLiteStatement acquire() {
		androidx.room.RoomDatabase db = (androidx.room.RoomDatabase) this.database;
		db.assertNotMainThread();
		// compareAndSet claims the cached statement atomically, so two threads cannot both get it.
		// The thread that loses compiles its own statement.
		if (((AtomicBoolean) this.inUse).compareAndSet(false, true)) {
			ByteBufferPool pool = (ByteBufferPool) this.statement;
			return (FrameworkSQLiteStatement) pool.getValue();
		} else {
			String sql = this.createQuery();
			db.getClass();
			db.assertNotMainThread();
			db.assertNotSuspendingTransaction();
			return (FrameworkSQLiteStatement) db.getOpenHelper().getWritableDatabase().compileStatement(sql);
		}
	}
	public abstract String createQuery();
	public void playShutter(boolean z) {
		CameraEngine cameraEngine = (CameraEngine) this.inUse;
		if (cameraEngine != null) {
			CameraEngine.Callback dvp = cameraEngine.listener;
			CameraView cameraView = (CameraView) dvp.target();
			// The shutter sound plays only when z is false and the view's b flag is set; the
			// MediaActionSound is created once and then reused.
			if (!z) {
				boolean b = cameraView.b;
				if (b) {
					if (b) {
						MediaActionSound sound = cameraView.r;
						if (sound == null) {
							cameraView.r = new MediaActionSound();
							sound = cameraView.r;
						}
						sound.play(0);
					}
				}
			}
			cameraView.k.post(new ParserRunnable(dvp, (byte) 4));
		}
	}
	public void dispose() {
		CameraEngine cameraEngine = (CameraEngine) this.inUse;
		if (cameraEngine != null) {
			ImageData data = (ImageData) this.database;
			Exception exc = (Exception) this.statement;
			cameraEngine.dispatchResult(data, exc);
			// Clearing the engine and the data makes later dispose calls do nothing, so the result
			// is dispatched only once.
			this.inUse = null;
			this.database = null;
		}
	}
	public abstract void onClosed();
	public void release(FrameworkSQLiteStatement sqlStatement) {
		sqlStatement.getClass();
		FrameworkSQLiteStatement statement = (FrameworkSQLiteStatement) ((ByteBufferPool) this.statement).getValue();
		// Only the cached instance frees the flag; releasing a separately compiled statement
		// leaves the flag untouched.
		if (sqlStatement == statement) {
			((AtomicBoolean) this.inUse).set(false);
		}
	}

	public SharedSqlStatement(ImageData data, CameraEngine cameraEngine) {
		this.database = data;
		this.inUse = cameraEngine;
	}
}
