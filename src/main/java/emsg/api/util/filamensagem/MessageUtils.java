package emsg.api.util.filamensagem;

import emsg.api.ConfiguracaoAPITO;

import java.io.IOException;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.naming.NamingException;

public final class MessageUtils {
	private MessageUtils() {
		super();
	}

	/**
	 * Inserts a TextMessage in the MQ Queue.
	 * 
	 * @param configuracaoAPITO
	 *            subsystem configuration
	 * @param message
	 *            the message to be sent
	 * @throws JMSException
	 *             exception thrown in case of errors
	 * @throws NamingException
	 * @throws IOException
	 */
	public static void putTextMessage(ConfiguracaoAPITO configuracaoAPITO,
			String message, boolean noContainer, int pCodigoDispositivo) throws JMSException,
			NamingException, IOException {

		QueueSession session = null;
		QueueConnection connection = null;

		try {

			// Retorna Queue Connection
			connection = MQFactory.getQueueConnection(configuracaoAPITO,
					noContainer);

			// Retorna Queue Session
			session = MQFactory.getQueueSession(connection);

			// Cria mensagem de acordo com o tipo de mensagem (Texto, Bytes, ...)
			Message msg = session
					.createTextMessage(message);

			// Coloca mensagem na fila
			putMessage(configuracaoAPITO, session, msg, noContainer, pCodigoDispositivo);

		} catch (JMSException e) {
			throw e;
		} catch (NamingException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		} finally {
			MQFactory.fecharRecursos(connection, session);
		}
	} // putTextMessage

	/**
	 * Insere mensage do tipo byte na fila
	 * 
	 * @param confApiTO
	 * @param mensagem
	 * @param noContainer
	 * @throws JMSException
	 * @throws NamingException
	 * @throws IOException
	 */
	public static void putBytesMessage(ConfiguracaoAPITO confApiTO,
			byte[] mensagem, boolean noContainer, int pCodigoDispositivo) throws JMSException, NamingException,
			IOException {

		QueueSession session = null;
		QueueConnection connection = null;
		BytesMessage msg = null;

		try {

			// Retorna Queue Connection
			connection = MQFactory.getQueueConnection(confApiTO,
					noContainer);

			// Retorna Queue Session
			session = MQFactory.getQueueSession(connection);

			// Cria mensagem de acordo com o tipo de mensagem (Texto, Bytes, ...)
			msg = session.createBytesMessage();
			msg.writeBytes(mensagem);

			// Coloca mensagem na fila
			putMessage(confApiTO, session, msg, noContainer, pCodigoDispositivo);

		} catch (JMSException e) {
			throw e;
		} catch (NamingException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		} finally {
			MQFactory.fecharRecursos(connection, session);
		}

	}// putBytesMessage

	/**
	 * Metodo responsavel por colocar na mensagem na fila
	 * 
	 * @param configuracaoAPITO
	 * @param session
	 * @param msg
	 * @param noContainer
	 * @param pCodigoDispositivo
	 * @throws JMSException
	 * @throws NamingException
	 * @throws IOException
	 */
	private static void putMessage(ConfiguracaoAPITO configuracaoAPITO,
			QueueSession session, Message msg, boolean noContainer, int pCodigoDispositivo)
			throws JMSException, NamingException, IOException {

		QueueSender sender = null;

		try {

			// Retorna Queue
			Queue queue = MQFactory.getQueue(configuracaoAPITO, session,
					noContainer, pCodigoDispositivo);

			// Retorna Queue Sender
			sender = MQFactory.getQueueSender(session, queue);

			// Coloca mensagem na fila
			sender.send(msg);

		} finally {
			MQFactory.fecharSender(sender);
		}

	}// putMessage
}
