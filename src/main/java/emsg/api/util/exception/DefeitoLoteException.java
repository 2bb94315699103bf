/*
 * Checked exception with no state and only the implicit no-argument constructor.
 */
package emsg.api.util.exception;

public class DefeitoLoteException extends Exception {

    private static final long serialVersionUID = 1L;

}
