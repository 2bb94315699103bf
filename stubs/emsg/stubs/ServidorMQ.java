package emsg.stubs;

import org.apache.activemq.broker.BrokerService;

/**
 * STAND-IN do servidor IBM MQ, que nao roda aqui: inicia e para um broker
 * ActiveMQ nao persistente em tcp://localhost:61616 (o hostname e o
 * portnumber de emsg.properties), que recebe as filas EMSG.REQ.NN e
 * EMSG.MAIL.NN.
 * Usado pelos testes e pelo exemplo; nao faz parte da biblioteca.
 */
public final class ServidorMQ {

    private static final String ENDERECO = "tcp://localhost:61616";

    private static BrokerService broker;

    private ServidorMQ() {
        // nao implementado
    }

    /**
     * Inicia o broker, se ainda nao estiver no ar.
     * @throws Exception se o broker nao puder iniciar
     */
    public static synchronized void iniciar() throws Exception {
        if (broker == null) {
            broker = new BrokerService();
            broker.setPersistent(false);
            broker.setUseJmx(false);
            broker.addConnector(ENDERECO);
            broker.start();
            broker.waitUntilStarted();
        }
    }

    /**
     * Para o broker, se estiver no ar.
     * @throws Exception se o broker nao puder parar
     */
    public static synchronized void parar() throws Exception {
        if (broker != null) {
            broker.stop();
            broker.waitUntilStopped();
            broker = null;
        }
    }
}
