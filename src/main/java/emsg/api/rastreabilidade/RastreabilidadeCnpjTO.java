package emsg.api.rastreabilidade;

import emsg.api.EnvioMensagemTO;
import emsg.api.util.exception.CampoInvalidoException;
import emsg.api.validacao.ValidacaoRastreabilidadeCnpj;

import org.apache.commons.lang.StringUtils;

/**
 * Representa os dados de rastreabilidade inserido no bloco VARIAVEL da area
 * CONTROLE outro estabelecimento a ser vinculada a mensagem enviada.
 * 
 * Se o cnpj tiver ao menos 14 posicoes, sera gerado um WORK de
 * rastreabilidade com 15 characteres, preenchido com zeros a esquerda.
 * 
 * @see Controle
 * @see RastreabilidadeTO
 * @see ControleVariavel
 */
public class RastreabilidadeCnpjTO extends RastreabilidadeTO {

    /** Campo Codigo de Rastreabilidade para CNPJ. */
    public static final int RASTREABILIDADE_CNPJ = 3;

    private static final int TAMANHO_CNPJ = 15;

    /** Atributo numeroCnpj. */
    private String cnpj;

    private ValidacaoRastreabilidadeCnpj validacaoRastreabilidadeCnpj = new ValidacaoRastreabilidadeCnpj();
    
    /**
     * Construtor Default.
     */
    public RastreabilidadeCnpjTO() {
        super();
    }

    /**
     * Seta um valor para o atributo cnpj.
     * 
     * @param pCnpj
     *            cnpj atribute .
     */
    public void setCnpj(String pCnpj) {
        cnpj = pCnpj;
    }

    /**
     * Obtem um valor para o atributo cnpj.
     * 
     * @return cnpj atribute.
     */
    public String getCnpj() {
        return this.cnpj;
    }

    /*
     * (non-Javadoc)
     * 
     * @see emsg.api.rastreabilidade.RastreabilidadeTO#validarCampos()
     */
    @Override
	public void validarCampos() throws CampoInvalidoException {
		validacaoRastreabilidadeCnpj.validarCampos(this);
    }

    /*
     * (non-Javadoc)
     * 
     * @see emsg.api.rastreabilidade.RastreabilidadeTO#
     * processarCampos(emsg.api.EnvioMensagemTO)
     */
    @Override
	public void processarCampos(EnvioMensagemTO envioMensagemTO) {
        if (cnpj.length() >= 14) {
            setCodigoRastreabilidade(RASTREABILIDADE_CNPJ);
            StringBuffer retorno = new StringBuffer();
            retorno.append(StringUtils.leftPad(cnpj, TAMANHO_CNPJ, '0'));
            setWorkRastreabilidade(retorno.toString());
        }
    }

}
