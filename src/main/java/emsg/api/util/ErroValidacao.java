package emsg.api.util;

import emsg.api.util.exception.BaseException;

import java.util.Properties;

/**
 * Representa um erro encontrado na validacao de uma mensagem, identificado
 * pelo codigo de razao (ver RetornoConstantes).
 */
public class ErroValidacao {

    /** Arquivo com o texto do motivo de cada codigo de razao. */
    private static final String ARQUIVO_MOTIVOS = "emsg/api/configuracao/motivos.properties";

    /** Codigo de razao do erro. */
    private int codigo;

    /**
     * Construtor da classe.
     * @param pCodigo codigo de razao do erro
     */
    public ErroValidacao(int pCodigo) {
        this.codigo = pCodigo;
    }

    /**
     * @return codigo de razao do erro
     */
    public int getCodigo() {
        return this.codigo;
    }

    /**
     * Obtem o texto do motivo do erro, lido do arquivo de motivos.
     * @return motivo do erro, null se o codigo nao tiver texto
     */
    public String getMotivo() {
        String motivo = null;
        try {
            Properties motivos = ResourceLocator.getInstance().getRecurso(ARQUIVO_MOTIVOS);
            if (motivos != null) {
                motivo = motivos.getProperty(String.valueOf(this.codigo));
            }
        } catch (BaseException e) {
            // sem o arquivo de motivos o texto fica nulo
        }
        return motivo;
    }
}
