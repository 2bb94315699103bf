package emsg.api.util.filamensagem;

import emsg.api.ConfiguracaoAPITO;
import emsg.api.dispositivo.MensagemEmailTO;
import emsg.api.util.ServiceLocator;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.WeakHashMap;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.lang.StringUtils;

/**
 * Class responsible for create the connection for message queue.
 * 
 *
 */
public class MQFactory {

	/**
	 * Create an instance of this class.
	 */
	protected MQFactory() {
		super();
	}

	/**
	 * Static reference for the MQFactory.
	 */
	private static MQFactory instance = new MQFactory();

	/**
	 * Retrieve the MQFactory instance.
	 * 
	 * @return MQFactory instance
	 */
	public static MQFactory getInstance() {
		return MQFactory.instance;
	}

	/**
	 * Saves the QueueConnectionFactory references as keys, with the queue
	 * manager names as values. A WeakHashMap is used to make memory
	 * recollection by the Gc easier (making slot available when the connection
	 * factory is no longer in use).
	 */
	private final transient Map queueConnectionFactories = new WeakHashMap();

	/**
	 * Creates the reference for the Wmq Contex, in the case the container isn't
	 * used.
	 * 
	 * @return Reference for the Wmq Context.
	 * @throws NamingException
	 */
	private Context getWMQContext(ConfiguracaoAPITO cfg) throws NamingException {

		Properties props = new Properties();
		props.put(Context.INITIAL_CONTEXT_FACTORY,
				"com.ibm.mq.jms.context.WMQInitialContextFactory");

		String providerURL = cfg.getHostname() + ":" + cfg.getPortNumber() + "/"
				+ cfg.getManagementQueue();

		props.put(Context.PROVIDER_URL, providerURL);
		props.put(Context.SECURITY_AUTHENTICATION, "basic");
		props.put(Context.SECURITY_PRINCIPAL, "");
		props.put(Context.SECURITY_CREDENTIALS, "");

		return new InitialContext(props);
	}

	/**
	 * Context used for create the Connection Factory.
	 */
	private transient Context context;

	/**
	 * Retrieves a QueueConnectionFactory.
	 * 
	 * @param cfg
	 *            the API configuration.
	 * @param noContainer
	 *            whether the factory is located through the ServiceLocator.
	 * @return the queue connection factory.
	 */
	public QueueConnectionFactory getConnectionFactory(ConfiguracaoAPITO cfg,
			boolean noContainer) throws NamingException, IOException {
		QueueConnectionFactory factory = null;

		if (noContainer) {
			factory = ServiceLocator.getInstance().getQueueConnectionFactory(
					cfg.getQcfJndiName());
		} else {

			// Locates a Queue Manager Connection Factory from its name (e.g.
			// QM_REQ)
			synchronized (queueConnectionFactories) {

				// The context is built once from the first cfg that reaches here. Later calls
				// reuse it whatever hostname, port or management queue their cfg carries.
				if (context == null) {
					context = getWMQContext(cfg);
				}

				// case the queue manager name is found in the HashMap, return
				// the Connection Factory instance!
				if (queueConnectionFactories.containsValue(cfg
						.getQueueManager())) {
					Iterator it = queueConnectionFactories.entrySet()
							.iterator();
					Map.Entry entry;

					while (it.hasNext()) {
						entry = (Map.Entry) it.next();

						if (cfg.getQueueManager().equals(entry.getValue())) {
							factory = (QueueConnectionFactory) entry.getKey();
							break;
						}

					}// while
				}// if

				/**
				 * Locate the Connection Factory instance passing the queue
				 * manager name and stores it in the proper HashMap!
				 */
				if (factory == null) {

					// The JNDI name looked up is the queue manager name itself, and that name is
					// stored as the map value.
					factory = (QueueConnectionFactory) context.lookup(cfg
							.getQueueManager());
					queueConnectionFactories.put(factory, cfg.getQueueManager());

				}
			} // synchronized
		}

		return factory;
	}

	/**
	 * Retrieves a QueueConnectionFactory.
	 * 
	 * @param cfg
	 *            the API configuration.
	 * @return the queue connection factory.
	 */
	public QueueConnectionFactory getConnectionFactory(ConfiguracaoAPITO cfg)
			throws NamingException, IOException {

		return getConnectionFactory(cfg, false);

	}

	/**
	 * Retrieves a QueueSender instance from QueueSession (javax.jms.QueueSender
	 * interface).
	 * 
	 * @param session
	 *            the QueueSession reference (javax.jms.QueueSession).
	 * @param queue
	 *            the queue reference (javax.jms.Queue).
	 * @return the queue sender.
	 * @throws JMSException
	 */
	public static QueueSender getQueueSender(QueueSession session, Queue queue)
			throws JMSException {
		return session.createSender(queue);
	}// getQueueSender

	/**
	 * Retrieves a QueueReceiver.
	 * 
	 * @param session
	 *            the queue session instance.
	 * @param queue
	 *            the queue reference.
	 * @return Retorna o objeto QueueReceiver.
	 * @throws JMSException
	 */
	public static QueueReceiver getQueueReceiver(QueueSession session,
			Queue queue) throws JMSException {
		return session.createReceiver(queue);
	}// getQueueReceiver

	/**
	 * Retrieves a Queue reference.
	 * 
	 * @param configuracaoAPITO
	 *            the ressources info.
	 * @param session
	 *            the QueueSession reference (javax.jms.QueueSession).
	 * @return the queue reference (javax.jms.Queue).
	 * @throws JMSException
	 * @throws NamingException
	 */
	public static Queue getQueue(ConfiguracaoAPITO configuracaoAPITO, QueueSession session,
			boolean noContainer, int pCodigoDispositivo) throws JMSException,
			NamingException, IOException {

		Queue newQueue = null;

		// Email selects the email-specific queue names. Every other device code uses the general
		// names.
		boolean isDispositivoEmail = MensagemEmailTO.DISPOSITIVO_EMAIL.intValue() == pCodigoDispositivo;
		// When noContainer is set, the queue is found by JNDI name through ServiceLocator and
		// session is not used. Otherwise the session creates the queue from its physical name.
		if (noContainer) {

			String jndiNomeFila = null;
			if (isDispositivoEmail) {
				jndiNomeFila = getNomeFila(configuracaoAPITO.getQueueJndiNameDispositivoEmail(),
						configuracaoAPITO.getQueueNumber(), noContainer);
			} else {
				jndiNomeFila = getNomeFila(configuracaoAPITO.getQueueJndiName(),
						configuracaoAPITO.getQueueNumber(), noContainer);
			}

			newQueue = ServiceLocator.getInstance().getQueue(jndiNomeFila);
		}

		else {

			// Retorna nome da fila
			String nomeFisicoFila = null;
			if (isDispositivoEmail) {
				nomeFisicoFila = getNomeFila(configuracaoAPITO
						.getQueueNameDispositivoEmail(), configuracaoAPITO
						.getQueueNumber(), noContainer);
			} else {
				nomeFisicoFila = getNomeFila(configuracaoAPITO
						.getQueueName(), configuracaoAPITO
						.getQueueNumber(), noContainer);
			}


			// Retorna objeto Queue
			newQueue = session.createQueue(nomeFisicoFila);

		}

		return newQueue;
	}// getQueue

	/**
	 * This method retrieves a QueueConnection instance.
	 * 
	 * @param configuracaoAPITO
	 *            subsystem configuration
	 * @return a queue connection instance
	 * @throws JMSException
	 *             exception thrown in case of errors
	 * @throws NamingException
	 *             thrown in case of lookup not found
	 */
	public static QueueConnection getQueueConnection(
			ConfiguracaoAPITO configuracaoAPITO, boolean noContainer)
			throws JMSException, NamingException, IOException {
		QueueConnectionFactory qcf = MQFactory.getInstance()
				.getConnectionFactory(configuracaoAPITO, noContainer);
		QueueConnection queueConnection = qcf.createQueueConnection();

		// Queue connection begin service!
		try {
			// If start fails, the connection is closed so it is not leaked, and the original
			// exception is rethrown. An exception thrown by close replaces it.
			queueConnection.start();
		} catch (JMSException e) {
			queueConnection.close();
			throw e;
		}

		return queueConnection;
	}// getQueueConnection

	/**
	 * Retrieves a QueueSession instance from QueueConnection (javax.jms.Queue
	 * interface).
	 * 
	 * @param queueConnection
	 *            the queue connection instance.
	 * @return a queue session instance.
	 * @throws JMSException
	 *             exception thrown in case of errors.
	 */
	public static QueueSession getQueueSession(QueueConnection queueConnection)
			throws JMSException {
		// The session is non-transacted, and messages are acknowledged automatically on receipt.
		return queueConnection.createQueueSession(false,
				Session.AUTO_ACKNOWLEDGE);
	}

	/**
	 * Fecha todos os recursos abertos: MessageConsumer, MessageProducer e etc
	 * 
	 * @param connection
	 * @param session
	 * @throws JMSException
	 */
	public static void fecharRecursos(QueueConnection connection,
			QueueSession session) throws JMSException {
		try {
			if (session != null)
				session.close();
		} finally {
			if (connection != null)
				connection.close();
		}
	}

	/**
	 * Fecha o Sender
	 * 
	 */
	public static void fecharSender(QueueSender sender) throws JMSException {
		if (sender != null)
			sender.close();
	}

	/**
	 * Retorna o nome da fila formatada, com um numero de fila sorteado
	 * 
	 * @param fila
	 * @param numeroFilas
	 * @param noContainer
	 * @return
	 */
	private static String getNomeFila(String fila, int numeroFilas,
			boolean noContainer) {

		String nomeFila = null;

		// numeroFilas must be at least 1, or nextInt throws IllegalArgumentException. For example,
		// 3 picks 1, 2 or 3 with equal chance, which spreads messages across the numbered queues.
		int numeroFila = new Random().nextInt(numeroFilas) + 1;

		// The number is padded to at least two digits. For example, base "FILA" with 7 gives
		// "FILA07" here and "FILA.07" in the other branch. 12 gives "12", and 100 stays "100".
		if (noContainer) {
			nomeFila = fila
					+ StringUtils.leftPad(String.valueOf(numeroFila), 2, "0");
		} else {
			nomeFila = fila + "."
					+ StringUtils.leftPad(String.valueOf(numeroFila), 2, "0");
		}

		return nomeFila;

	}// getNomeFila
}
