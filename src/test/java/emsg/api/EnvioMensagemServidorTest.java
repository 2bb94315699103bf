/*
 * Tests sending through the application server's JNDI path against one stub broker that is shared
 * by the whole class. Each test builds a request from MensagensTeste, sends it through the factory
 * for one API version, and reads the next message from the physical queue. It then checks
 * fixed-width fragments of the layout: header, protocol, address blocks and trailer. Because the
 * broker is shared, each test must consume what it sends, or a later receber would read a leftover
 * message.
 */
package emsg.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import emsg.api.anexo.AnexoImpdTO;
import emsg.api.anexo.AnexoInternoTO;
import emsg.api.dispositivo.EnderecoEmailTipos;
import emsg.api.dispositivo.MensagemEmailTO;
import emsg.api.dispositivo.MensagemSmsTO;
import emsg.api.exception.EmsgApiException;
import emsg.api.rastreabilidade.RastreabilidadeCpfTO;
import emsg.api.tipos.TipoParametro;
import emsg.api.util.xml.CamposMensagemXml;
import emsg.stubs.ServidorMQ;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.jms.BytesMessage;
import javax.jms.TextMessage;

import org.apache.commons.lang.StringUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Envios pelo JNDI do servidor de aplicacao (EnvioMensagem.SERVER): o que chega nas filas.
 */
public class EnvioMensagemServidorTest {

    /** Endereco SMS de MensagensTeste: operadora 9, pais 3, ddd 3 e celular 20 posicoes. */
    private static final String ENDERECO_SMS = "000000031" + "055" + "011" + "00000000000987654321";

    /**
     * The broker is started once for the class, and the outage test restarts it in its finally
     * block so the tests that follow still have it.
     */
    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorMQ.iniciar();
    }

    @AfterClass
    public static void pararServidor() throws Exception {
        ServidorMQ.parar();
    }

    @Test
    public void smsEmsg0002ChegaEmBytesNaFilaDeRequisicao() throws Exception {
        String protocolo = EnvioMensagemFactory.getInstance(ApiVersoes.EMSG0002)
                .enviarMensagem(MensagensTeste.criarEnvioSms());

        String mensagem = MensagensTeste.receber("EMSG.REQ", BytesMessage.class);
        // The expected header is the CTRL0001 area, the application name right-padded to 64, and
        // "EMSG" padded to 8.
        assertTrue(mensagem.startsWith("CTRL000100000" + StringUtils.rightPad("APLICTESTE", 64) + "EMSG    "));
        // The 20-character protocol returned by the send is followed by "S" and the API version
        // name.
        assertTrue(mensagem.indexOf(protocolo + "S" + "EMSG0002") > 0);
        // The principal SMS block sits between the EMSGSPRC and EMSGFNAL markers. Its last
        // three-digit group matches the number of items that follow: "001" for one address here,
        // "002" for two email addresses below.
        assertTrue(mensagem.indexOf("EMSGSPRC" + "00000" + "01" + "001" + ENDERECO_SMS + "EMSGFNAL") > 0);
        assertTrue(mensagem.endsWith("EMSGFNAL0000001"));
    }

    @Test
    public void emailComAnexosEAlternativaChegaNaFilaDeEmail() throws Exception {
        EnvioMensagemTO envio = MensagensTeste.criarEnvioSms();
        MensagemEmailTO email = new MensagemEmailTO();
        email.adicionarEnderecoEmail("cliente@banco.com.br", EnderecoEmailTipos.TIPO_PARA);
        email.adicionarEnderecoEmail("gerente@banco.com.br", EnderecoEmailTipos.TIPO_COM_COPIA);
        AnexoInternoTO interno = new AnexoInternoTO();
        interno.setNomeDocumento("extrato.txt");
        interno.setAnexo("SALDO 100,00".getBytes());
        email.adicionarAnexo(interno);
        AnexoImpdTO impd = new AnexoImpdTO();
        impd.setNomeDocumento("contrato.pdf");
        impd.setIdentificadorImpdDocumento(123456789L);
        email.adicionarAnexo(impd);
        envio.setMensagemPrincipalTO(email);
        MensagemSmsTO alternativa = new MensagemSmsTO();
        // The same arguments as criarEnvioSms are used, so the alternative SMS produces the same
        // ENDERECO_SMS: 31 becomes "000000031", 55 becomes "055", 11 becomes "011", and 987654321
        // is left-padded to 20.
        alternativa.adicionarEnderecoSms(31, 55, 11, 987654321L);
        envio.setMensagemAlternativaTO(alternativa);

        EnvioMensagemFactory.getInstance(ApiVersoes.EMSG0002).enviarMensagem(envio);

        // A request whose principal is an email goes to EMSG.MAIL, not EMSG.REQ.
        String mensagem = MensagensTeste.receber("EMSG.MAIL", BytesMessage.class);
        // Each address is prefixed with its type digit ("1" for TIPO_PARA, "2" for TIPO_COM_COPIA)
        // and right-padded to 256. The alternative block (EMSGSALT) follows right after the last
        // address.
        assertTrue(mensagem.indexOf("EMSGMPRC" + "00000" + "02" + "002"
                + StringUtils.rightPad("1cliente@banco.com.br", 256)
                + StringUtils.rightPad("2gerente@banco.com.br", 256)
                + "EMSGSALT" + "00000" + "01" + "001" + ENDERECO_SMS) > 0);
        // The internal attachment is its name padded to 50, a 9-digit length ("000000012" for the
        // 12 bytes of "SALDO 100,00"), then the raw bytes. The IMPD attachment is its identifier
        // padded to 15 digits ("000000123456789"), then its name padded to 50.
        assertTrue(mensagem.indexOf("00000" + "01" + "002"
                + StringUtils.rightPad("extrato.txt", 50) + "000000012" + "SALDO 100,00"
                + "000000123456789" + StringUtils.rightPad("contrato.pdf", 50) + "EMSGFNAL") > 0);
    }

    @Test
    public void listaDeAgendadasViraUmaMensagemComUmaAreaPorPedido() throws Exception {
        List lista = new ArrayList();
        for (int i = 0; i < 2; i++) {
            EnvioMensagemTO envio = MensagensTeste.criarEnvioSms();
            // The date is one day ahead (86400000 ms) and has a start hour, because a scheduled
            // date with no start hour is refused and a list of unscheduled requests is refused
            // too.
            envio.setDataAgendada(new Date(System.currentTimeMillis() + 86400000L));
            envio.setHoraAgendadaInicial(Time.valueOf("10:00:00"));
            lista.add(envio);
        }

        // One protocol is returned per request, in list order.
        List protocolos = EnvioMensagemFactory.getInstance(ApiVersoes.EMSG0002).enviarMensagem(lista);

        assertEquals(2, protocolos.size());
        assertFalse(protocolos.get(0).equals(protocolos.get(1)));
        String mensagem = MensagensTeste.receber("EMSG.REQ", BytesMessage.class);
        // The whole list becomes a single queue message, with one CTRL0001 area per request, and
        // the protocols appear in the same order as the list.
        assertEquals(2, StringUtils.countMatches(mensagem, "CTRL0001"));
        assertTrue(mensagem.indexOf((String) protocolos.get(0)) < mensagem.indexOf((String) protocolos.get(1)));
    }

    @Test
    public void emsg0001EnviaSmsEmTextoERecusaEmail() throws Exception {
        String protocolo = EnvioMensagemFactory.getInstance(ApiVersoes.EMSG0001)
                .enviarMensagem(MensagensTeste.criarEnvioSms());

        // EMSG0001 is the version here that writes a TextMessage instead of bytes.
        String mensagem = MensagensTeste.receber("EMSG.REQ", TextMessage.class);
        assertTrue(mensagem.startsWith("EMSG0001" + StringUtils.rightPad("APLICTESTE", 64) + "00000" + "00001"));
        // The logical name is padded to 80, followed by "2" and an identifier padded to 20. For
        // CPF "12345678909" the identifier is the 9-digit body, four zeros and the check digits
        // "09".
        assertTrue(mensagem.indexOf(StringUtils.rightPad("AVISO_SALDO", 80) + "2" + StringUtils.rightPad("123456789000009", 20)) > 0);
        // The address field is preceded by its length "035", since 9+3+3+20 = 35. A second 035
        // field follows, filled with zeros.
        assertTrue(mensagem.indexOf("10" + protocolo + "035" + ENDERECO_SMS + "035" + StringUtils.repeat("0", 35) + "000" + "1" + "00000") > 0);

        // CPF que perdeu o zero a esquerda: o corpo volta a ter 9 posicoes
        EnvioMensagemTO envioCpfCurto = MensagensTeste.criarEnvioSms();
        ((RastreabilidadeCpfTO) envioCpfCurto.getWorkIdentificadorRastreabilidade()).setCpf("1234567890");
        // The 10-digit "1234567890" is left-padded to "01234567890", so the body becomes
        // "012345678" and the check digits "90", as the next assertion expects.
        EnvioMensagemFactory.getInstance(ApiVersoes.EMSG0001).enviarMensagem(envioCpfCurto);
        mensagem = MensagensTeste.receber("EMSG.REQ", TextMessage.class);
        assertTrue(mensagem, mensagem.indexOf("2" + StringUtils.rightPad("012345678000090", 20)) > 0);

        EnvioMensagemTO envioEmail = MensagensTeste.criarEnvioSms();
        MensagemEmailTO email = new MensagemEmailTO();
        email.adicionarEnderecoEmail("cliente@banco.com.br", EnderecoEmailTipos.TIPO_PARA);
        envioEmail.setMensagemPrincipalTO(email);
        try {
            // EMSG0001 refuses email with a controlled return rather than queuing it.
            EnvioMensagemFactory.getInstance(ApiVersoes.EMSG0001).enviarMensagem(envioEmail);
            fail("e-mail aceito no EMSG0001");
        } catch (EmsgApiException e) {
            assertEquals(RetornoConstantes.RETURN_CONTROLADO, e.getReturnCode());
            assertEquals(RetornoConstantes.ERROR_NAO_SUPORTE_EMAIL, e.getReasonCode());
        }
    }

    @Test
    public void emsg0000EnviaBytesNoLayoutDoEmsg0002() throws Exception {
        String protocolo = EnvioMensagemFactory.getInstance(ApiVersoes.EMSG0000)
                .enviarMensagem(MensagensTeste.criarEnvioSms());

        String mensagem = MensagensTeste.receber("EMSG.REQ", BytesMessage.class);
        // EMSG0000 writes the same byte layout as EMSG0002, differing only in the version name
        // after the protocol.
        assertTrue(mensagem.indexOf(protocolo + "S" + "EMSG0000") > 0);
        assertTrue(mensagem.endsWith("EMSGFNAL0000001"));
    }

    @Test
    public void campoUnicodeOcupaDoisBytesPorCaractereSemMarcaDeOrdem() throws Exception {
        // A 3-character String field with Unicode on and no reference field.
        CamposMensagemXml campo = new CamposMensagemXml("nomeLogico", new Integer(3), "String", null, Boolean.TRUE, Boolean.TRUE);
        byte[] bytes = TipoParametro.getTipo("String").tranformarMensagemParaByteArray(campo, "AVI");
        // 3 characters at 2 bytes each gives 6. A byte order mark would add 2 more, and decoding
        // as UTF-16BE shows the bytes are big-endian.
        assertEquals(6, bytes.length);
        assertEquals("AVI", new String(bytes, "UTF-16BE"));
    }

    @Test
    public void semServidorMQOEnvioFalhaComErroJms() throws Exception {
        // The shared broker is stopped, and the finally block restarts it whatever happens,
        // because other tests in the class may run afterwards.
        ServidorMQ.parar();
        try {
            EnvioMensagemFactory.getInstance(ApiVersoes.EMSG0002).enviarMensagem(MensagensTeste.criarEnvioSms());
            fail("envio sem servidor MQ");
        } catch (EmsgApiException e) {
            // Unlike StepPut, the factory path signals a broker failure by throwing
            // EmsgApiException with a fatal return and ERROR_JMS.
            assertEquals(RetornoConstantes.RETURN_FATAL_ERROR, e.getReturnCode());
            assertEquals(RetornoConstantes.ERROR_JMS, e.getReasonCode());
        } finally {
            ServidorMQ.iniciar();
        }
    }
}
