/*
 * Starts a local message server, sends two SMS requests built by the same helper through two paths
 * of the API, then drains the request queues and prints what arrived. The first send goes through
 * the factory for one API version and returns only a protocol string. The second uses the StepPut
 * singleton, which needs openQueueSession before putMessage and closeRecursos afterwards, and
 * returns a result object with protocol and return code. The queues are read only after both sends
 * so both messages can be printed, and the finally block stops the server even when a send throws.
 */
import emsg.api.ApiVersoes;
import emsg.api.ConfiguracaoAPITO;
import emsg.api.EnvioMensagem;
import emsg.api.EnvioMensagemFactory;
import emsg.api.EnvioMensagemTO;
import emsg.api.RetornoEmsgTO;
import emsg.api.StepPut;
import emsg.api.dispositivo.MensagemSmsTO;
import emsg.api.rastreabilidade.RastreabilidadeCpfTO;
import emsg.api.util.filamensagem.MQFactory;
import emsg.stubs.ServidorMQ;

import javax.jms.BytesMessage;
import javax.jms.QueueConnection;
import javax.jms.QueueReceiver;
import javax.jms.QueueSession;

import org.apache.commons.lang.StringUtils;

/**
 * Exemplo de uso da emsg-api: envia um SMS pela fabrica (JNDI do servidor) e
 * outro pelo StepPut (JNDI do MQ) e le as duas mensagens de volta das filas.
 * Roda sobre os stand-ins de stubs/: mvn -q test-compile exec:java
 */
public class EnvioMensagemExemplo {

    public static void main(String[] args) throws Exception {
        ServidorMQ.iniciar();
        try {
            String protocolo = EnvioMensagemFactory.getInstance(ApiVersoes.EMSG0002)
                    .enviarMensagem(criarEnvioSms(987654321L));
            System.out.println("Protocolo do envio pela fabrica: " + protocolo);

            StepPut stepPut = StepPut.getInstance();
            stepPut.openQueueSession();
            RetornoEmsgTO retorno = stepPut.putMessage(criarEnvioSms(912345678L));
            stepPut.closeRecursos();
            System.out.println("Protocolo do envio pelo StepPut: " + retorno.getProtocoloEnvio()
                    + " (returnCode " + retorno.getReturnCode() + ")");

            lerFilas();
        } finally {
            ServidorMQ.parar();
        }
    }

    /**
     * Builds a request with fixed origin and logical message names, a single SMS address ending in
     * the given phone number, and a CPF for traceability; only the phone differs between the two
     * sends.
     */
    private static EnvioMensagemTO criarEnvioSms(long pCelular) {
        EnvioMensagemTO envio = new EnvioMensagemTO();
        envio.setNomeAplicacaoOrigem("EXEMPLO");
        envio.setNomeLogicoMensagem("AVISO_SALDO");
        MensagemSmsTO sms = new MensagemSmsTO();
        sms.adicionarEnderecoSms(31, 55, 11, pCelular);
        envio.setMensagemPrincipalTO(sms);
        RastreabilidadeCpfTO cpf = new RastreabilidadeCpfTO();
        cpf.setCpf("12345678909");
        envio.setWorkIdentificadorRastreabilidade(cpf);
        return envio;
    }

    /** Le as mensagens das filas de requisicao, pelo gerenciador de filas. */
    private static void lerFilas() throws Exception {
        ConfiguracaoAPITO configuracao = new ConfiguracaoAPITO();
        QueueConnection conexao = MQFactory.getQueueConnection(configuracao, EnvioMensagem.CLIENT);
        QueueSession sessao = MQFactory.getQueueSession(conexao);
        try {
            for (int i = 1; i <= configuracao.getQueueNumber(); i++) {
                // Queue names are the configured base name plus a two-digit index, so with base
                // name Q and three queues the loop reads Q.01, Q.02 and Q.03.
                String fila = configuracao.getQueueName() + "." + StringUtils.leftPad(String.valueOf(i), 2, '0');
                QueueReceiver receptor = MQFactory.getQueueReceiver(sessao, sessao.createQueue(fila));
                BytesMessage mensagem;
                // receive waits up to one second and returns null when nothing arrives, which ends
                // the loop for this queue and moves to the next one.
                while ((mensagem = (BytesMessage) receptor.receive(1000)) != null) {
                    // The body length sizes the buffer, and new String decodes it with the
                    // platform default charset.
                    byte[] conteudo = new byte[(int) mensagem.getBodyLength()];
                    mensagem.readBytes(conteudo);
                    System.out.println("Chegou em " + fila + ": " + new String(conteudo));
                }
            }
        } finally {
            // Runs even when a receive or the cast throws, so connection and session are always
            // released.
            MQFactory.fecharRecursos(conexao, sessao);
        }
    }
}
