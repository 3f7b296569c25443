/*
 * Keeps the suspended state of a coroutine read step. invokeSuspend stores the resumed result,
 * sets the sign bit of state, and calls reader.read again with this same continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.FileInputStream;

public final class FileReadContinuation extends ContinuationImpl {
	public final ReaderStep reader;
	public Object result;
	public ReaderStep source;
	public int state;
	public FileInputStream fileStream;

	@Override public final Object invokeSuspend(Object result) {
		this.result = result;
		this.state |= Integer.MIN_VALUE;
		return this.reader.read(this);
	}

	public FileReadContinuation(ReaderStep reader, ContinuationImpl completion) {
		super(completion);
		this.reader = reader;
	}
}
