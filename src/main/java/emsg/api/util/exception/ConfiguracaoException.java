package emsg.api.util.exception;

/**
 * Defines the system dependency exception.
 *
 */
public class ConfiguracaoException extends BaseException {

    private static final long serialVersionUID = 5415908568520610360L;

    /**
     * Initializes a newly created API configuration empty exception.
     */
    public ConfiguracaoException() {
        super();
    }

    /**
     * Initializes a newly created configuration exception passing an error message.
     *
     * @param msg
     *            - the error message
     */
    public ConfiguracaoException(String msg) {
        super(msg);
    }

    /**
     * Initializes a newly created configuration exception passing a nested throwable.
     *
     * @param thr
     *            - the nested throwable.
     */
    public ConfiguracaoException(Throwable thr) {
        super(thr);
    }

    /**
     * Initializes a newly created configuration exception passing an error message
     * and a nested throwable.
     *
     * @param msg
     *            - the error message
     * @param thr
     *            - the nested throwable
     */
    public ConfiguracaoException(String msg, Throwable thr) {
        super(msg, thr);
    }

}
