/*
 * Marks serialization failures, reusing the system exception's message and cause handling.
 */
package emsg.api.util.exception;

public class SerializacaoException extends SistemaException {
    
    private static final long serialVersionUID = -7258495354486522548L;

    /**
     * getMessage() returns the wrapped exception's text; the given message is kept as the cause
     * message.
     */
    public SerializacaoException(String message, Exception exception) {
        super(message, exception);
    }

    public SerializacaoException(String pString) {
        super(pString);
    }
    
}
