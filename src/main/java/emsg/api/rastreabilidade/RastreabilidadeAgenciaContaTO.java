package emsg.api.rastreabilidade;

import emsg.api.EnvioMensagemTO;
import emsg.api.util.exception.CampoInvalidoException;
import emsg.api.validacao.ValidacaoRastreabilidadeAgenciaConta;

import org.apache.commons.lang.StringUtils;

/**
 * Representa os dados de rastreabilidade inserido no segmento controle variavel
 * (area CONTROLE - bloco VARIAVEL) correspondente ao tipo de conta
 * correspondente.
 * 
 * Sera gerado um WORK de rastreabilidade com a agencia (5 posicoes) e a conta
 * (13 posicoes), preenchidas com zeros a esquerda.
 * 
 * @see Controle
 * @see RastreabilidadeTO
 * @see ControleVariavel
 */
public class RastreabilidadeAgenciaContaTO extends RastreabilidadeTO {

    /**
     * Campo Codigo de Rastreabilidade para Agencia/Conta.
     */
    public static final int RASTREABILIDADE_AGENCIA_CONTA = 1;
    
    public static final int TAMANHO_AGENCIA = 5;
    public static final int TAMANHO_CONTA = 13;

    /** Atribute Numero Agencia. */
    private int numeroAgencia;

    /** Atribute Numero Conta. */
    private long numeroConta;

    private ValidacaoRastreabilidadeAgenciaConta validacaoRastreabilidadeAgenciaConta = new ValidacaoRastreabilidadeAgenciaConta();
    
    /**
     * Construtor Default.
     */
    public RastreabilidadeAgenciaContaTO() {
        super();
    }

    /**
     * Obtem um valor para o atributo numeroAgencia.
     * 
     * @return numeroAgencia atribute.
     */
    public int getNumeroAgencia() {
        return this.numeroAgencia;
    }

    /**
     * Obtem um valor para o atributo numeroConta.
     * 
     * @return numeroConta atribute.
     */
    public long getNumeroConta() {
        return this.numeroConta;
    }

    /**
     * Seta um valor para o atributo numeroConta.
     * 
     * @param pNumeroConta
     *            numeroConta atribute .
     */
    public void setNumeroConta(long pNumeroConta) {
        numeroConta = pNumeroConta;
    }

    /**
     * Seta um valor para o atributo numeroAgencia.
     * 
     * @param pNumeroAgencia
     *            numeroAgencia atribute .
     */
    public void setNumeroAgencia(int pNumeroAgencia) {
        numeroAgencia = pNumeroAgencia;
    }

    /*
     * (non-Javadoc)
     * 
     * @see emsg.api.rastreabilidade.RastreabilidadeTO#validarCampos()
     */
    @Override
	public void validarCampos() throws CampoInvalidoException {
		validacaoRastreabilidadeAgenciaConta.validarCampos(this);
    }

    /*
     * (non-Javadoc)
     * 
     * @see emsg.api.rastreabilidade.RastreabilidadeTO#
     * processarCampos(emsg.api.EnvioMensagemTO)
     */
    @Override
	public void processarCampos(EnvioMensagemTO envioMensagemTO) {
        setCodigoRastreabilidade(RASTREABILIDADE_AGENCIA_CONTA);
        StringBuffer retorno = new StringBuffer();
        retorno.append(StringUtils.leftPad(String.valueOf(this.numeroAgencia),
                TAMANHO_AGENCIA, '0'));
        retorno.append(StringUtils.leftPad(String.valueOf(this.numeroConta),
                TAMANHO_CONTA, '0'));
        setWorkRastreabilidade(retorno.toString());
    }

}
