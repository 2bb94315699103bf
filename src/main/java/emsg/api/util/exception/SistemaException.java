package emsg.api.util.exception;

/**
 * Defines the system dependency exception.
 *
 */
public class SistemaException extends BaseException {

    private static final long serialVersionUID = -5706588290552502312L;

    /**
     * Initializes the exception.
     */
    protected SistemaException() {
        super();
    }

    /**
     * Initializes the exception with a message.
     *
     * @param message
     *            - the exception message.
     */
    protected SistemaException(String message) {
        super(message);
        this.causeMessage = message;
    }

    /**
     * Initializes the exception with a message and a original exception.
     *
     * @param message
     *            - the exception message.
     * @param exception
     *            - the orinal exception.
     */
    protected SistemaException(String message, Exception exception) {
        // The Throwable message comes from the wrapped exception, while causeMessage keeps the
        // caller's text. A null exception throws NullPointerException here.
        super(exception.getMessage(), exception);

        this.causeException = exception;
        this.causeMessage = message;

        // With no message given, getCauseMessage falls back to the wrapped exception's own
        // message.
        if (message == null) {
            this.causeMessage = exception.getMessage();
        }

    }

    /**
     * Creates an instance of a API Exception or a subclass.
     *
     * @param exception
     *            the exception original.
     * @return an instance of a API Exception or a subclass.
     */
    public static BaseException getInstance(Exception exception) {
        return getInstance(null, exception);
    }

    /**
     * Creates an instance of a API Exception or a subclass.
     *
     * @param message
     *            the exception message.
     * @param exception
     *            the exception original.
     * @return an instance of a API Exception or a subclass.
     */
    public static BaseException getInstance(String message, Exception exception) {

        BaseException baseException;
        // An exception that is already a BaseException is returned unchanged, and the message
        // argument is ignored. This avoids wrapping twice.
        if (exception instanceof BaseException) {
            baseException = (BaseException) exception;
        } else {
            baseException = new SistemaException(message, exception);
        }

        return baseException;
    }

    /**
     * Retrieves the original exception, which generates this exception.
     *
     * @return the original exception.
     */
    public Exception getCauseException() {
        return this.causeException;
    }

    /**
     * Retrieves the original exception message, which generates this exception.
     *
     * @return the original exception message.
     */
    public String getCauseMessage() {
        return this.causeMessage;
    }

    /**
     * Retrieves the exception code.
     *
     * @return the exception code.
     */
    public int getCodigoErro() {
        return this.codigoErro;
    }

    /**
     * Overrides the printStakTrace method (from Throwable). It prints the
     * original exception stack trace, instead of this one!
     */
    @Override
    public void printStackTrace() {
        // Only the no-argument overload is overridden. printStackTrace(PrintStream) and
        // printStackTrace(PrintWriter) still print this exception's own trace.
        if (this.getCauseException() == null) {
            super.printStackTrace();
            return;
        }
        this.getCauseException().printStackTrace();
    }

    /**
     * Original exception, which generates this exception.
     */
    private Exception causeException = null;

    /**
     * Original exception message, which generates this exception.
     */
    private String causeMessage = null;

    /**
     * Stores the exception error code.
     */
    private int codigoErro;
}
