/*
 * Checked exception that keeps a wrapped exception and its message in public fields. Both fields
 * stay null when the wrapped exception is itself an MQException.
 */
package emsg.api.util.exception;

/**
 * Defines the system MQException
 * 
 *
 */
public class MQException extends Exception {

	private static final long serialVersionUID = -553584918999455851L;

	/**
	 * Original exception, caused by a MQ error.
	 */
	public Exception causeException = null;

	/**
	 * Original exception message, caused by a MQ error
	 */
	public String causeMessage = null;

	public MQException() {
		super();
	}

	public MQException(String message) {
		super(message);
		this.causeMessage = message;
	}

	public MQException(Exception causeException) {
		super();

		// An MQException passed in is not stored, and getMessage is not called on it.
		if (!(causeException instanceof MQException)) {
			this.causeException = causeException;
			this.causeMessage = causeException.getMessage();
		}

	}

	/**
	 * Stores the given message rather than the cause's own, and passes neither to the superclass.
	 */
	public MQException(String causeMessage, Exception causeException) {
		super();

		if (!(causeException instanceof MQException)) {
			this.causeException = causeException;
			this.causeMessage = causeMessage;
		}

	}



	public Exception getCauseException() {
		return this.causeException;
	}

	public String getCauseMessage() {
		return this.causeMessage;
	}

}
