package emsg.api.util;

import org.apache.commons.lang.StringUtils;

/**
 * Metodos de apoio para textos.
 */
public final class StringFunctions {

    /**
     * Construtor PRIVATE, nao permite instancia da classe.
     */
    private StringFunctions() {
        // nao implementado
    }

    /**
     * Junta as partes em um texto, separadas pelo separador.
     * @param pSeparador separador entre as partes
     * @param pPartes partes do texto
     * @return texto unico
     */
    public static String join(String pSeparador, String[] pPartes) {
        return StringUtils.join(pPartes, pSeparador);
    }
}
