package emsg.api;

import emsg.api.util.ErrosValidacao;

/**
 * Classe responsável pela carga de informações de resposta por parte da api, após o envio de uma mensagem.
 *
 */
public class RetornoEmsgTO extends BaseTO {


	private static final long serialVersionUID = -7056376932574322173L;
	/**
	 * Campo retornado pela api para atualizar a AC, contendo o código de acompanhamento de envio da mensagem.
	 */
	private String protocoloEnvio;
	/**
	 * Representação numérica para os dados retornados pela api.
	 */
	private int returnCode;
	/**
	 * Representação numérica para os motivos de retorno da classe RetornoEmsgTO
	 */
	private int reasonCode;

	/**
	 * Representar ao Work o tipo de mensagem que está atualizando para o registro correto.
	 */
	private String codigoTipoMensagem;
	
	/**
	 * Lista de erros de validacao no caso de nao ser possivel validar a mensagem
	 */
	private ErrosValidacao errosValidacao;
	

	/**
	 * Obtém o código interno de acompanhamento de envio do Work.
	 */
	public String getProtocoloEnvio() {
		return protocoloEnvio;
	}

	/**
	 * Obtém o código do codigo de retorno do Work
	 */
	public int getReasonCode() {
		return reasonCode;
	}

	/**
	 * Obtém código do Work que indica se a operação foi concluída com sucesso
	 * 0 = Sucesso, demais erros ver tabela Work.
	 */
	public int getReturnCode() {
		return returnCode;
	}

	/**
	 * retornar o codigo do tipo de mensagem que foi processado
	 */
	public String getCodigoTipoMensagem() {
		return codigoTipoMensagem;
	}
	
	/**
	 * Define o código interno de acompanhamento de envio do Work.
	 */
	public void setProtocoloEnvio(String pProtocoloEnvio) {
		protocoloEnvio = pProtocoloEnvio;
	}

	/**
	 * Define o código do motivo do erro Work.
	 */
	public void setReasonCode(int pReasonCode) {
		reasonCode = pReasonCode;
	}

	/**
	 * Define o código de retorno do Work
	 * 
	 * 	Se 0 = registro atualizado com sucesso.
	 * 	Demais erros ver tabela do Work.
	 */
	public void setReturnCode(int pReturnCode) {
		returnCode = pReturnCode;
	}

	/**
	 * Definir o tipo de mensagem ao Work para atualizar corretamente.
	 */
	public void setCodigoTipoMensagem(String pCodigoTipoMensagem) {
		codigoTipoMensagem = pCodigoTipoMensagem;
	}

	public ErrosValidacao getErrosValidacao() {
		return errosValidacao;
	}

	public void setErrosValidacao(ErrosValidacao errosValidacao) {
		this.errosValidacao = errosValidacao;
	}

}
