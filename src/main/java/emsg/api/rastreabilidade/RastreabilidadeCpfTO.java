package emsg.api.rastreabilidade;

import emsg.api.EnvioMensagemTO;
import emsg.api.util.exception.CampoInvalidoException;
import emsg.api.validacao.ValidacaoRastreabilidadeCpf;

import org.apache.commons.lang.StringUtils;

/**
 * Representa os dados de rastreabilidade inserido no segmento controleVariavel
 * (area CONTROLE - bloco VARIAVEL) correspondente ao cpf. 
 * Os dados do cpf serao utilizados na rastreabilidade,
 * de forma a identificar o cliente que originou a mensagem.
 * 
 * Se o cpf tiver ao menos 8 posicoes, sera gerado um WORK de rastreabilidade
 * com o corpo, quatro zeros e o digito, preenchido com zeros a esquerda.
 * 
 * @see Controle
 * @see RastreabilidadeTO
 * @see ControleVariavel
 */
public class RastreabilidadeCpfTO extends RastreabilidadeTO {

    /**
     * Campo Codigo de Rastreabilidade para CPF.
     */
    public static final int RASTREABILIDADE_CPF = 2;

    private static final int POSICAO_INICIAL = 0;

    private static final int TAMANHO_CORPO_CPF = 9;

    private static final int TAMANHO_DIGITO = 2;

    private String cpf;

    private ValidacaoRastreabilidadeCpf validacaoRastreabilidadeCpf = new ValidacaoRastreabilidadeCpf();
    
    /**
     * Construtor Default.
     */
    public RastreabilidadeCpfTO() {
        super();
    }

    /**
     * Seta um valor para o atributo cpf.
     * 
     * @param pCpf
     *            cpf atribute .
     */
    public void setCpf(String pCpf) {
        cpf = pCpf;
    }

    /**
     * Obtem um valor para o atributo cpf.
     * 
     * @return cpf atribute.
     */
    public String getCpf() {
        return this.cpf;
    }

    /*
     * (non-Javadoc)
     * 
     * @see emsg.api.rastreabilidade.RastreabilidadeTO#validarCampos()
     */
    @Override
	public void validarCampos() throws CampoInvalidoException {
		validacaoRastreabilidadeCpf.validarCampos(this);
    }

    /*
     * (non-Javadoc)
     * 
     * @see emsg.api.rastreabilidade.RastreabilidadeTO#
     * processarCampos(emsg.api.EnvioMensagemTO)
     */
    @Override
	public void processarCampos(EnvioMensagemTO envioMensagemTO) {
        // A null cpf throws NullPointerException. A cpf under 8 characters leaves the code and
        // WORK unset.
        if (cpf.length() >= 8) {
            setCodigoRastreabilidade(RASTREABILIDADE_CPF);
            StringBuffer buffer = new StringBuffer();
            // The last two characters are the check digit. Everything before them is the body.
            String digito = cpf.substring(cpf.length() - TAMANHO_DIGITO, cpf
                    .length());
            String corpo = cpf.substring(POSICAO_INICIAL, cpf.length()
                    - TAMANHO_DIGITO);
            // Four zeros go between the body and the digit. For example, "12345678901" becomes
            // "123456789" + "0000" + "01" = "123456789000001" (15 chars).
            buffer.append(corpo).append("0000").append(digito);
            // The result is padded on the left to 9 + 4 + 2 = 15. For example, "12345678" becomes
            // "123456000078", then "000123456000078". leftPad does not truncate, so longer input
            // stays longer.
            String cpfFormatado = StringUtils.leftPad(buffer.toString(),
                    TAMANHO_CORPO_CPF + 4 + TAMANHO_DIGITO, '0');
            setWorkRastreabilidade(cpfFormatado);
        }
    }

}
