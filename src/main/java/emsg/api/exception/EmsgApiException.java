package emsg.api.exception;

import emsg.api.RetornoEmsgTO;

import java.io.PrintStream;
import java.io.PrintWriter;

import javax.jms.JMSException;

/**
 * Classe de erro base para api eMsg.
 * 
 */
public class EmsgApiException extends Exception {

	private static final long serialVersionUID = -3392544684224219679L;
	private RetornoEmsgTO retornoEmsgTO;
	private Exception originalException;

	/**
	 * @param pRetornoEmsgTO
	 *            tipo de mensagem
	 * @param pException
	 *            exception
	 * @param pMessageException
	 *            mensagem de erro
	 * 
	 */
	private EmsgApiException(RetornoEmsgTO pRetornoEmsgTO, Exception pException, String pMessageException) {
		super(pMessageException);
		this.retornoEmsgTO = pRetornoEmsgTO;
		this.originalException = pException;
	}

	/**
	 * Metodo estatico de criacao de instancia de Exception para erro conhecidos
	 * pela API.
	 * 
	 * @param retornoEmsgTO
	 * @param exception
	 *            Exception
	 * @return {@link EmsgApiException}
	 * 
	 */
	public static EmsgApiException createInstance(RetornoEmsgTO retornoEmsgTO, Exception exception) {
		EmsgApiException emsgApiException;
		// An exception that is already an EmsgApiException is returned as it is. The retornoEmsgTO
		// argument is then ignored, so the first type and codes are kept.
		if (exception instanceof EmsgApiException) {
			emsgApiException = (EmsgApiException) exception;
		} else {
			StringBuffer message = new StringBuffer();
			// If getMessage() returns null, StringBuffer appends the text "null". A null exception
			// throws NullPointerException here.
			message.append(exception.getMessage());
			if (exception instanceof JMSException) {
				JMSException jmsEx = (JMSException) exception;
				if (jmsEx.getLinkedException() != null) {
					// For JMS errors, the linked exception's message is added to the text, because
					// the JMS message alone often hides the cause.
					message.append(" *** LINKED Exception: ").append(jmsEx.getLinkedException().getMessage());
				}
			}
			emsgApiException = new EmsgApiException(retornoEmsgTO, exception, message.toString());
		}
		return emsgApiException;
	}

	/**
	 * Obtem o tipo de mensagem da exception. null se nao definido.
	 * 
	 * @return tipo de mensagem
	 * 
	 */
	public String getCodigoTipoMensagem() {
		// These getters read the RetornoEmsgTO passed to createInstance.
		return this.retornoEmsgTO.getCodigoTipoMensagem();
	}

	/**
	 * Obtem o codigo razao(reasonCode) da camada mensagem da exception.
	 * 
	 * @return reasonCode
	 * 
	 */
	public int getReasonCode() {
		return this.retornoEmsgTO.getReasonCode();
	}

	/**
	 * Obtem o codigo retorno(returnCode) da camada mensagem da exception.
	 * 
	 * @return returnCode
	 * 
	 */
	public int getReturnCode() {
		return this.retornoEmsgTO.getReturnCode();
	}

	/**
	 * @return exception original
	 * 
	 */
	public Exception getOriginalException() {
		return originalException;
	}

	/**
	 * @return mensagem da exception original
	 * 
	 */
	public String getOriginalMessage() {
		return this.originalException.getMessage();
	}

	/**
	 * The stack trace methods delegate to the wrapped exception. Traces show where that exception
	 * was thrown, not where this wrapper was created.
	 */
	public void printStackTrace() {
		this.getOriginalException().printStackTrace();
	}

	/**
	 * @return StackTraceElement[]
	 * @see java.lang.Throwable#getStackTrace()
	 * 
	 */
	public StackTraceElement[] getStackTrace() {
		return this.getOriginalException().getStackTrace();
	}

	/**
	 * @param pErr
	 * @see java.lang.Throwable#printStackTrace(java.io.PrintStream)
	 * 
	 */
	public void printStackTrace(PrintStream pErr) {
		this.getOriginalException().printStackTrace(pErr);
	}

	/**
	 * @param pErr
	 * @see java.lang.Throwable#printStackTrace(java.io.PrintWriter)
	 * 
	 */
	public void printStackTrace(PrintWriter pErr) {
		this.getOriginalException().printStackTrace(pErr);
	}
}
