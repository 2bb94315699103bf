package emsg.api.util;

/**
 * Valida os digitos verificadores de um CNPJ (14 digitos, completados com
 * zeros a esquerda).
 */
public class ValidaCnpj {

    private static final int TAMANHO_CNPJ = 14;

    /** Maior peso do calculo dos digitos do CNPJ. */
    private static final int PESO_MAXIMO_CNPJ = 9;

    private String texto;

    /**
     * Construtor da classe.
     * @param pTexto CNPJ somente com digitos
     */
    public ValidaCnpj(String pTexto) {
        this.texto = pTexto;
    }

    /**
     * @return true se os dois digitos verificadores estiverem corretos
     */
    public boolean isValid() {
        return ValidaCpf.digitosCorretos(this.texto, TAMANHO_CNPJ, PESO_MAXIMO_CNPJ);
    }
}
