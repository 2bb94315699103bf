package emsg.api.util.xml.parser;

import emsg.api.util.exception.BaseException;

import java.util.List;
import java.util.Map;

/**
 * Interface para realizar a leitura do arquivo XML.
 *
 */
public interface MensagemParserTemplate {

	/**
	 * Obtem os campos do template de mensagem.
	 * @param xmlPathName			Caminho completo do XML.
	 * @param elementoRoot			Elemento correspondente ao conjunto de campos do XML.
	 * @return						Lista contendo todos os campos do XML do respectivo template.
	 * @throws BaseException
	 */
	@SuppressWarnings("rawtypes")
	public List obterCamposTemplate(String xmlPathName, String elementoRoot) throws BaseException;

	/**
	 * Obtem os campos de tamanho variavel.
	 * @param pCamposXml	Lista contendo todos os campos do XML.
	 * @return				Map contendo os campos com tamanho variavel, indexados pelo campo quantidade.
	 */
	@SuppressWarnings("rawtypes")
	public Map obterCamposTamanhoVariavel(List pCamposXml);

}
