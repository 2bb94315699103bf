package emsg.api.util;

import org.apache.commons.lang.StringUtils;

/**
 * Valida os digitos verificadores de um CPF (11 digitos, completados com
 * zeros a esquerda).
 */
public class ValidaCpf {

    private static final int TAMANHO_CPF = 11;

    /** Maior peso do calculo dos digitos do CPF. */
    private static final int PESO_MAXIMO_CPF = 11;

    private String texto;

    /**
     * Construtor da classe.
     * @param pTexto CPF somente com digitos
     */
    public ValidaCpf(String pTexto) {
        this.texto = pTexto;
    }

    /**
     * @return true se os dois digitos verificadores estiverem corretos
     */
    public boolean isValid() {
        return digitosCorretos(this.texto, TAMANHO_CPF, PESO_MAXIMO_CPF);
    }

    /**
     * Confere os dois digitos verificadores (modulo 11) de um numero. Os pesos
     * vao de 2, no digito mais a direita, ate o peso maximo, e recomecam em 2.
     * @param pTexto numero somente com digitos
     * @param pTamanho tamanho do numero, completado com zeros a esquerda
     * @param pPesoMaximo maior peso
     * @return true se o numero tiver digitos corretos
     */
    static boolean digitosCorretos(String pTexto, int pTamanho, int pPesoMaximo) {
        if (pTexto == null || pTexto.length() > pTamanho || !StringUtils.isNumeric(pTexto)) {
            return false;
        }
        String numero = StringUtils.leftPad(pTexto, pTamanho, '0');
        for (int tamanhoBase = pTamanho - 2; tamanhoBase < pTamanho; tamanhoBase++) {
            int soma = 0;
            for (int i = tamanhoBase - 1, peso = 2; i >= 0; i--, peso = peso == pPesoMaximo ? 2 : peso + 1) {
                soma += (numero.charAt(i) - '0') * peso;
            }
            int resto = soma % 11;
            int digito = resto < 2 ? 0 : 11 - resto;
            if (numero.charAt(tamanhoBase) - '0' != digito) {
                return false;
            }
        }
        return true;
    }
}
