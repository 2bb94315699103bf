package emsg.api.rastreabilidade;

import emsg.api.EnvioMensagemTO;
import emsg.api.util.exception.CampoInvalidoException;

import org.apache.commons.lang.StringUtils;

/**
 * Representa os dados de rastreabilidade inserido no segmento controleVariavel
 * (area CONTROLE - bloco VARIAVEL) correspondente ao departamento.
 * 
 * Sera gerado um WORK de rastreabilidade com o departamento (5 posicoes) e a
 * sessao (5 posicoes), preenchidos com zeros a esquerda.
 * 
 * @see Controle
 * @see RastreabilidadeTO
 * @see ControleVariavel
 */
public class RastreabilidadeDepartamentoTO extends RastreabilidadeTO {

    /**
     * Campo Codigo de Rastreabilidade para departamentoSessao.
     */
    public static final int RASTREABILIDADE_DEPARTAMENTO = 4;

    public static final int TAMANHO_DEPARTAMENTO = 5;
    
    public static final int TAMANHO_SESSAO = 5;
    
    /** Atribute Departamento. */
    private int departamento;

    /** Atribute Sessao. */
    private int sessao;

    /**
     * Construtor Default.
     */
    public RastreabilidadeDepartamentoTO() {
        super();
    }

    /**
     * Obtem um valor para o atributo departamento.
     * 
     * @return departamento atribute.
     */
    public int getDepartamento() {
        return this.departamento;
    }

    /**
     * Seta um valor para o atributo departamento.
     * 
     * @param pDepartamento
     *            departamento atribute .
     */
    public void setDepartamento(int pDepartamento) {
        departamento = pDepartamento;
    }

    /**
     * Obtem um valor para o atributo sessao.
     * 
     * @return sessao atribute.
     */
    public int getSessao() {
        return this.sessao;
    }

    /**
     * Seta um valor para o atributo sessao.
     * 
     * @param pSessao
     *            sessao atribute .
     */
    public void setSessao(int pSessao) {
        sessao = pSessao;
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
        setCodigoRastreabilidade(RASTREABILIDADE_DEPARTAMENTO);
        StringBuffer retorno = new StringBuffer();
        retorno.append(StringUtils.leftPad(String.valueOf(this.departamento),
                TAMANHO_DEPARTAMENTO, '0'));
        retorno.append(StringUtils.leftPad(String.valueOf(this.sessao),
                TAMANHO_SESSAO, '0'));
        setWorkRastreabilidade(retorno.toString());
    }

}
