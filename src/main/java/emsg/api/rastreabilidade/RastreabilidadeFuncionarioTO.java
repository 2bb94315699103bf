package emsg.api.rastreabilidade;

import emsg.api.EnvioMensagemTO;
import emsg.api.util.exception.CampoInvalidoException;

/**
 * Representa os dados de rastreabilidade inserido no bloco VARIAVEL da area
 * CONTROLE correspondente ao codigo funcionario.Os dados do funcionario serao
 * utilizados na rastreabilidade, de forma a identificar o funcionario que
 * originou a mensagem.
 * 
 * Sera gerado um WORK de rastreabilidade com o codigo do funcionario.
 * 
 * @see Controle
 * @see RastreabilidadeTO
 * @see ControleVariavel
 */
public class RastreabilidadeFuncionarioTO extends RastreabilidadeTO {

    /**
     * Campo Codigo de Rastreabilidade para FUNCIONARIO.
     */
    public static final int RASTREABILIDADE_FUNCIONARIO = 5;

    /** Constante que define o tamanho de CODIGO FUNCIONARIO. */
    public static final int TAMANHO_FUNCIONARIO = 10;

    /** Campo codigoFuncionario. */
    private String codigoFuncionario;

    /**
     * Construtor Default.
     */
    public RastreabilidadeFuncionarioTO() {
        super();
    }

    /**
     * Obtem um valor para o atributo codigoFuncionario.
     * 
     * @return codigoFuncionario atribute.
     */
    public String getCodigoFuncionario() {
        return this.codigoFuncionario;
    }

    /**
     * Seta um valor para o atributo codigoFuncionario.
     * 
     * @param pCodigoFuncionario
     *            codigoFuncionario atribute .
     */
    public void setCodigoFuncionario(String pCodigoFuncionario) {
        codigoFuncionario = pCodigoFuncionario;
    }

    /*
     * (non-Javadoc)
     * 
     * @see emsg.api.rastreabilidade.RastreabilidadeTO#validarCampos()
     */
    @Override
	public void validarCampos() throws CampoInvalidoException {
        // Nenhuma validacao para este tipo de rastreabilidade
    }

    /*
     * (non-Javadoc)
     * 
     * @see emsg.api.rastreabilidade.RastreabilidadeTO#
     * processarCampos(emsg.api.EnvioMensagemTO)
     */
    @Override
	public void processarCampos(EnvioMensagemTO envioMensagemTO) {
        setCodigoRastreabilidade(RASTREABILIDADE_FUNCIONARIO);
        setWorkRastreabilidade(this.codigoFuncionario);

    }
}
