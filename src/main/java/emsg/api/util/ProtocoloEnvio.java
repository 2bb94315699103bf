package emsg.api.util;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * Gera o protocolo de envio de uma mensagem: data e hora (yyyyMMddHHmmssSSS)
 * seguidas de uma sequencia de 3 digitos, 20 posicoes ao todo.
 */
public final class ProtocoloEnvio {

    /** Sequencia que diferencia protocolos gerados no mesmo milissegundo. */
    private static int sequencia = 0;

    /**
     * Construtor PRIVATE, nao permite instancia da classe.
     */
    private ProtocoloEnvio() {
        // nao implementado
    }

    /**
     * @return novo protocolo de envio, com 20 posicoes
     */
    public static synchronized String gerarProtocoloEnvio() {
        sequencia = (sequencia + 1) % 1000;
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date())
                + StringUtils.leftPad(String.valueOf(sequencia), 3, '0');
    }
}
