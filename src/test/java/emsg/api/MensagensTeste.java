package emsg.api;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import emsg.api.dispositivo.MensagemSmsTO;
import emsg.api.rastreabilidade.RastreabilidadeCpfTO;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;

/**
 * Apoio dos testes: um pedido de SMS valido e a leitura das filas do broker de stubs/.
 */
final class MensagensTeste {

    private MensagensTeste() {
    }

    /** Envio de SMS valido, com um endereco e rastreabilidade por CPF. */
    static EnvioMensagemTO criarEnvioSms() {
        EnvioMensagemTO envio = new EnvioMensagemTO();
        envio.setNomeAplicacaoOrigem("APLICTESTE");
        envio.setNomeLogicoMensagem("AVISO_SALDO");
        MensagemSmsTO sms = new MensagemSmsTO();
        sms.adicionarEnderecoSms(31, 55, 11, 987654321L);
        envio.setMensagemPrincipalTO(sms);
        RastreabilidadeCpfTO cpf = new RastreabilidadeCpfTO();
        cpf.setCpf("12345678909");
        envio.setWorkIdentificadorRastreabilidade(cpf);
        return envio;
    }

    /**
     * Recebe a proxima mensagem de uma das filas fisicas pFila.01 ou pFila.02.
     * @return conteudo da mensagem, que deve ser do tipo pTipo
     */
    static String receber(String pFila, Class pTipo) throws JMSException {
        // This address must match the connector that ServidorMQ opens.
        QueueConnection conexao = new ActiveMQConnectionFactory("tcp://localhost:61616").createQueueConnection();
        try {
            // Without start the receiver gets no messages and receive times out.
            conexao.start();
            QueueSession sessao = conexao.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
            // The ActiveMQ wildcard * matches one name segment, so both .01 and .02 are read.
            // receive returns null after 5000 ms.
            Message mensagem = sessao.createReceiver(sessao.createQueue(pFila + ".*")).receive(5000);
            assertNotNull("nada chegou em " + pFila, mensagem);
            assertTrue(mensagem.getClass().getName(), pTipo.isInstance(mensagem));
            String fila = ((Queue) mensagem.getJMSDestination()).getQueueName();
            // Only the two physical queues are accepted; any other suffix fails the test.
            assertTrue(fila, fila.equals(pFila + ".01") || fila.equals(pFila + ".02"));
            if (mensagem instanceof TextMessage) {
                return ((TextMessage) mensagem).getText();
            }
            byte[] conteudo = new byte[(int) ((BytesMessage) mensagem).getBodyLength()];
            ((BytesMessage) mensagem).readBytes(conteudo);
            // The bytes are decoded with the platform default charset; the assertions compare only
            // ASCII text.
            return new String(conteudo);
        } finally {
            conexao.close();
        }
    }
}
