package emsg.api.util;

import javax.jms.Queue;
import javax.jms.QueueConnectionFactory;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Localiza os recursos JMS no JNDI do servidor de aplicacao (container).
 */
public class ServiceLocator {

    /** Instancia unica. */
    private static ServiceLocator instance = new ServiceLocator();

    /**
     * Construtor protected. Para obtencao de instancia, utilizar {@link #getInstance()}.
     */
    protected ServiceLocator() {
        super();
    }

    /**
     * @return instancia do ServiceLocator
     */
    public static ServiceLocator getInstance() {
        return instance;
    }

    /**
     * Localiza uma QueueConnectionFactory pelo nome JNDI.
     * @param pJndiName nome JNDI da connection factory
     * @return connection factory
     * @throws NamingException se o nome nao for encontrado
     */
    public QueueConnectionFactory getQueueConnectionFactory(String pJndiName) throws NamingException {
        return (QueueConnectionFactory) new InitialContext().lookup(pJndiName);
    }

    /**
     * Localiza uma fila pelo nome JNDI.
     * @param pJndiName nome JNDI da fila
     * @return fila
     * @throws NamingException se o nome nao for encontrado
     */
    public Queue getQueue(String pJndiName) throws NamingException {
        return (Queue) new InitialContext().lookup(pJndiName);
    }
}
