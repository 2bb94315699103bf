/*
 * Tests the client path, where queues are looked up without an application-server container,
 * against a stub MQ broker that is started before each test and stopped after it. The first test
 * sends through the factory with EnvioMensagem.CLIENT and reads the result from EMSG.REQ. The
 * other two drive StepPut directly in the order openQueueSession, putMessage, closeRecursos.
 * StepPut reports results, including validation and JMS failures, through the codes in
 * RetornoEmsgTO instead of throwing.
 */
package emsg.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import emsg.api.util.exception.MQException;
import emsg.stubs.ServidorMQ;

import javax.jms.BytesMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Envios sem container, pelo JNDI do MQ (EnvioMensagem.CLIENT e StepPut).
 */
public class EnvioMensagemClienteTest {

    /**
     * A fresh broker per test is needed because the last test stops it in the middle of its run.
     */
    @Before
    public void iniciarServidor() throws Exception {
        ServidorMQ.iniciar();
    }

    @After
    public void pararServidor() throws Exception {
        ServidorMQ.parar();
    }

    @Test
    public void smsSemContainerChegaPeloGerenciadorDeFilas() throws Exception {
        String protocolo = EnvioMensagemFactory.getInstance(ApiVersoes.EMSG0002)
                .enviarMensagem(MensagensTeste.criarEnvioSms(), EnvioMensagem.CLIENT);

        // receber fails unless a BytesMessage arrives on EMSG.REQ.01 or EMSG.REQ.02 within 5
        // seconds.
        String mensagem = MensagensTeste.receber("EMSG.REQ", BytesMessage.class);
        assertTrue(mensagem.startsWith("CTRL0001"));
        // The check is > 0 because the body starts with the CTRL0001 header, so the protocol can
        // never be at position 0.
        assertTrue(mensagem.indexOf(protocolo) > 0);
    }

    @Test
    public void stepPutEnviaOsPedidosValidosERecusaOsInvalidos() throws Exception {
        StepPut stepPut = StepPut.getInstance();
        // The session must be open before any putMessage, and closeRecursos releases it at the
        // end.
        stepPut.openQueueSession();

        RetornoEmsgTO retorno = stepPut.putMessage(MensagensTeste.criarEnvioSms());
        assertEquals(RetornoConstantes.RETURN_OK, retorno.getReturnCode());
        assertTrue(MensagensTeste.receber("EMSG.REQ", BytesMessage.class).indexOf(retorno.getProtocoloEnvio()) > 0);

        EnvioMensagemTO semRastreabilidade = MensagensTeste.criarEnvioSms();
        semRastreabilidade.setWorkIdentificadorRastreabilidade(null);
        // Without traceability the request fails validation, and putMessage returns the reason
        // both as reasonCode and as the first entry of the error list. No protocol is generated,
        // so nothing is queued for this request.
        retorno = stepPut.putMessage(semRastreabilidade);
        assertEquals(RetornoConstantes.RETURN_CONTROLADO, retorno.getReturnCode());
        assertEquals(RetornoConstantes.ERROR_RASTREABILIDADE, retorno.getReasonCode());
        assertEquals(RetornoConstantes.ERROR_RASTREABILIDADE, retorno.getErrosValidacao().getPrimeiroErro());
        assertNull(retorno.getProtocoloEnvio());

        stepPut.closeRecursos();
    }

    @Test
    public void stepPutDevolveErroFatalQuandoOMQCai() throws Exception {
        StepPut stepPut = StepPut.getInstance();
        stepPut.openQueueSession();
        // The broker is stopped after the session is already open, so the next put fails inside
        // JMS rather than at lookup.
        ServidorMQ.parar();

        try {
            RetornoEmsgTO retorno = stepPut.putMessage(MensagensTeste.criarEnvioSms());
            assertEquals(RetornoConstantes.RETURN_FATAL_ERROR, retorno.getReturnCode());
            assertEquals(RetornoConstantes.ERROR_JMS, retorno.getReasonCode());
        } finally {
            // com a conexao caida, fechar a sessao e a conexao pode falhar uma vez cada
            for (int tentativa = 0; tentativa < 3; tentativa++) {
                // If all three attempts throw, the loop ends quietly, so the result of the test
                // still comes from the asserts above.
                try {
                    stepPut.closeRecursos();
                    break;
                } catch (MQException e) {
                    // tenta de novo: o recurso que falhou ja ficou fechado
                }
            }
        }
    }
}
