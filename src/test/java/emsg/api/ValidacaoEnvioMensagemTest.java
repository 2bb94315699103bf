/*
 * Tests that the EMSG0002 factory refuses invalid requests with RETURN_CONTROLADO and the reason
 * code of the defect. Each case starts from the valid SMS of MensagensTeste and breaks exactly one
 * thing, so the expected reason can come only from that change. The second test runs
 * processarCampos then validarCampos on scheduled requests in two threads at once, to catch state
 * shared between concurrent validations.
 */
package emsg.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import emsg.api.dispositivo.EnderecoEmailTipos;
import emsg.api.dispositivo.MensagemEmailTO;
import emsg.api.dispositivo.MensagemSmsTO;
import emsg.api.exception.EmsgApiException;
import emsg.api.rastreabilidade.RastreabilidadeCnpjTO;
import emsg.api.rastreabilidade.RastreabilidadeCpfTO;
import emsg.api.util.exception.CampoInvalidoException;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * Pedidos invalidos sao recusados antes da fila, com returnCode 8 e o reasonCode do defeito.
 */
public class ValidacaoEnvioMensagemTest {

    /**
     * The runtime type picks the List or single-request overload. If no exception is thrown, fail
     * raises an AssertionError, so the trailing return null is never reached.
     */
    private static EmsgApiException enviar(Object pPedido) {
        EnvioMensagem envio = EnvioMensagemFactory.getInstance(ApiVersoes.EMSG0002);
        try {
            if (pPedido instanceof List) {
                envio.enviarMensagem((List) pPedido);
            } else {
                envio.enviarMensagem((EnvioMensagemTO) pPedido);
            }
        } catch (EmsgApiException e) {
            return e;
        }
        fail("pedido aceito");
        return null;
    }

    private static void assertRecusado(int pReasonCode, Object pPedido) {
        EmsgApiException e = enviar(pPedido);
        assertEquals(RetornoConstantes.RETURN_CONTROLADO, e.getReturnCode());
        assertEquals(pReasonCode, e.getReasonCode());
    }

    @Test
    public void pedidosInvalidosSaoRecusadosComOReasonCodeDoDefeito() {
        EnvioMensagemTO semOrigem = MensagensTeste.criarEnvioSms();
        // A single blank counts as not informed. The wrapped CampoInvalidoException carries a
        // numbered description of the errors, starting at "1)".
        semOrigem.setNomeAplicacaoOrigem(" ");
        EmsgApiException e = enviar(semOrigem);
        assertEquals(RetornoConstantes.RETURN_CONTROLADO, e.getReturnCode());
        assertEquals(RetornoConstantes.ERROR_APLICACAO_ORIGEM, e.getReasonCode());
        String descricao = ((CampoInvalidoException) e.getOriginalException()).getDescricaoCompleta();
        assertTrue(descricao, descricao.indexOf("1) Aplicacao origem nao informada") >= 0);

        EnvioMensagemTO semNomeLogico = MensagensTeste.criarEnvioSms();
        semNomeLogico.setNomeLogicoMensagem(null);
        assertRecusado(RetornoConstantes.ERROR_NOME_LOGICO, semNomeLogico);

        // Only the last check digit changes, from the valid "09" to "00".
        EnvioMensagemTO cpfErrado = MensagensTeste.criarEnvioSms();
        ((RastreabilidadeCpfTO) cpfErrado.getWorkIdentificadorRastreabilidade()).setCpf("12345678900");
        assertRecusado(RetornoConstantes.ERROR_RASTREABILIDADE_CPF, cpfErrado);

        EnvioMensagemTO cnpjErrado = MensagensTeste.criarEnvioSms();
        RastreabilidadeCnpjTO cnpj = new RastreabilidadeCnpjTO();
        // Under the modulo-11 rule of ValidaCpf.digitosCorretos (weights 2 to 9), the first check
        // digit 8 matches, but the second works out to 1 (sum 120, remainder 10), not 0.
        cnpj.setCnpj("11222333000180");
        cnpjErrado.setWorkIdentificadorRastreabilidade(cnpj);
        assertRecusado(RetornoConstantes.ERROR_RASTREABILIDADE_CNPJ, cnpjErrado);

        EnvioMensagemTO emailComPontoEVirgula = MensagensTeste.criarEnvioSms();
        MensagemEmailTO email = new MensagemEmailTO();
        // Two addresses joined by a semicolon in a single entry are refused as one malformed
        // address.
        email.adicionarEnderecoEmail("a@banco.com.br;b@banco.com.br", EnderecoEmailTipos.TIPO_PARA);
        emailComPontoEVirgula.setMensagemPrincipalTO(email);
        assertRecusado(RetornoConstantes.ERROR_ENDERECO_EMAIL, emailComPontoEVirgula);

        EnvioMensagemTO semEndereco = MensagensTeste.criarEnvioSms();
        // An SMS message with no address added.
        semEndereco.setMensagemPrincipalTO(new MensagemSmsTO());
        assertRecusado(RetornoConstantes.ERROR_MENSAGEM_TO_SEM_ENDERECO, semEndereco);

        EnvioMensagemTO semMensagem = MensagensTeste.criarEnvioSms();
        // With no principal message at all, the reason is ERROR_ENDERECO_PRINCIPAL, not the
        // no-address code above.
        semMensagem.setMensagemPrincipalTO(null);
        assertRecusado(RetornoConstantes.ERROR_ENDERECO_PRINCIPAL, semMensagem);

        EnvioMensagemTO agendadaSemHora = MensagensTeste.criarEnvioSms();
        agendadaSemHora.setDataAgendada(new Date(System.currentTimeMillis() + 86400000L));
        assertRecusado(RetornoConstantes.ERROR_HORA_AGENDAMENTO_INICIAL_NULA, agendadaSemHora);

        // Two requests with no scheduled date in a list are refused, so lists must carry scheduled
        // requests.
        List onlineEmLista = new ArrayList();
        onlineEmLista.add(MensagensTeste.criarEnvioSms());
        onlineEmLista.add(MensagensTeste.criarEnvioSms());
        assertRecusado(RetornoConstantes.ERROR_LISTA_ONLINE, onlineEmLista);
    }

    @Test
    public void agendamentosValidadosAoMesmoTempoNaoSeMisturam() throws Exception {
        // The one-slot array lets each thread record the first Throwable it sees, and stops both
        // loops once one is set.
        final Throwable[] erro = new Throwable[1];
        Thread[] validadores = new Thread[2];
        for (int t = 0; t < validadores.length; t++) {
            validadores[t] = new Thread() {
                public void run() {
                    // Up to 2000 iterations per thread give the two validations many chances to
                    // overlap.
                    for (int i = 0; i < 2000 && erro[0] == null; i++) {
                        EnvioMensagemTO envio = MensagensTeste.criarEnvioSms();
                        envio.setDataAgendada(new Date(System.currentTimeMillis() + 86400000L));
                        envio.setHoraAgendadaInicial(Time.valueOf("10:00:00"));
                        envio.setHoraAgendadaFinal(Time.valueOf("18:00:00"));
                        try {
                            envio.processarCampos();
                            envio.validarCampos();
                        } catch (Throwable e) {
                            erro[0] = e;
                        }
                    }
                }
            };
            validadores[t].start();
        }
        // join waits for both threads, so erro[0] is final before the assertion.
        for (int t = 0; t < validadores.length; t++) {
            validadores[t].join();
        }
        // String.valueOf puts the recorded error, or "null", into the failure message.
        assertNull(String.valueOf(erro[0]), erro[0]);
    }
}
