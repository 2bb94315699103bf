package emsg.api.util.exception;

/**
 * Defines the base exception to the API.
 *
 */
public abstract class BaseException extends Exception {

    /**
     * Initializes a newly created API empty exception.
     */
    public BaseException() {
        super();
    }

    /**
     * Initializes a newly created exception passing an error message.
     *
     * @param msg
     *            - the error message
     */
    public BaseException(String msg) {
        super(msg);
    }

    /**
     * Initializes a newly created exception passing a nested throwable.
     *
     * @param thr
     *            - the nested throwable.
     */
    public BaseException(Throwable thr) {
        super();
        this.cause = thr;
    }

    /**
     * Initializes a newly created exception passing an error message and a
     * nested throwable.
     *
     * @param msg
     *            - the error message
     * @param thr
     *            - the nested throwable
     */
    public BaseException(String msg, Throwable thr) {
        super(msg);
        this.cause = thr;
    }

    /**
     * Retrieve a nested throwable exception.
     *
     * @return a nested throwable exception
     *
     */
    @Override
    public Throwable getCause() {
        return this.cause;
    }

    private Throwable cause;

}
