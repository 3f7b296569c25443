/*
 * Builder that sets timestamp, name and value on the wrapped RecordMessage. Each setter calls
 * ensureMutable before writing into super.message.
 */
package unnamed;

public final class RecordBuilder extends MessageBuilder
{
	public final void setTimestamp(final long n) {
		this.ensureMutable();
		RecordMessage.setTimestamp((RecordMessage)super.message, n);
	}
	
	public final void setName(final String s) {
		this.ensureMutable();
		RecordMessage.setName((RecordMessage)super.message, s);
	}
	
	public final void setValue(final String s) {
		this.ensureMutable();
		RecordMessage.setValue((RecordMessage)super.message, s);
	}
	
	public RecordBuilder(final GeneratedMessage baseMessage) {
		super(baseMessage);
	}
}
