package emsg.api.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Lista dos erros encontrados na validacao de uma mensagem.
 */
public class ErrosValidacao {

    /** Lista de objetos ErroValidacao. */
    private List listaCodigosErro = new ArrayList();

    /**
     * Adiciona um erro a lista.
     * @param pErroValidacao erro encontrado
     */
    public void adicionarErro(ErroValidacao pErroValidacao) {
        this.listaCodigosErro.add(pErroValidacao);
    }

    /**
     * @return true se algum erro foi adicionado
     */
    public boolean encontrouErros() {
        return !this.listaCodigosErro.isEmpty();
    }

    /**
     * @return codigo de razao do primeiro erro adicionado
     */
    public int getPrimeiroErro() {
        return ((ErroValidacao) this.listaCodigosErro.get(0)).getCodigo();
    }

    /**
     * @return lista de objetos ErroValidacao
     */
    public List getListaCodigosErro() {
        return this.listaCodigosErro;
    }
}
