package emsg.api.conversao;

import emsg.api.util.exception.BaseException;

import java.util.List;

/**
 * Interface para Implementação de conversores de mensagens
 */
public interface Conversor {

	/**
	 * Executa a conversão de uma lista de mensagens em uma lista de áreas de comunicação.
	 * 
	 * @param pListaEnvioMensagem Lista de objetos do tipo EnvioMensagemTO
	 * @param pCampoAplicacaoOrigem String identificador da origem da mensagem
	 * @return List Lista de objetos do tipo AreaComunicacao
	 * @throws BaseException em caso de erros durante o processo
	 */
	public List converterMensagem (List pListaEnvioMensagem, String pCampoAplicacaoOrigem) throws BaseException;
}
