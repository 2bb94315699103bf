package emsg.api.serializacao.v2;

import emsg.api.areaComunicacao.v2.EnderecoSms;
import emsg.api.util.exception.BaseException;
import emsg.api.util.xml.parser.MensagemParserPadrao;
import emsg.api.util.xml.parser.MensagemParserTemplate;

import java.util.List;
import java.util.Map;

/**
 * Classe que serializa o dispositivo EnderecoSms
 */
public class SerializacaoEnderecoSms extends SerializacaoBase {

	private static MensagemParserTemplate parser = new MensagemParserPadrao();
	private static final String XML_PATHNAME = "xml/template_api_EMSG0002_01.xml";
	private static final String ELEMENTO_ROOT = "endereco";
	private static List listaCamposEndereco;
	private static Map mapTamanhoVariavel;

	/**
	 * Construtor passando um endereco
	 * 
	 * @param pEnderecoSms
	 *            - EnderecoSms
	 * @throws BaseException
	 *             - BaseException
	 */
	public SerializacaoEnderecoSms(EnderecoSms pEnderecoSms) throws BaseException {
		if (listaCamposEndereco == null) {
			listaCamposEndereco = parser.obterCamposTemplate(XML_PATHNAME, ELEMENTO_ROOT);
		}

		if (mapTamanhoVariavel == null) {
			//Keys disponiveis:1)NomeClasse & 2)NomeCampoXml
			//No caso de objetoSerializacao ser uma Lista/Map, utilizar Chave 2
			mapTamanhoVariavel = parser.obterCamposTamanhoVariavel(listaCamposEndereco);			
		}

		this.setObjetoSerializacao(pEnderecoSms);
	}
	

	/**
	 * Obtem lista de campos definida em arquivo XML atraves do NomeClasse e
	 * NomeCampoXml
	 * 
	 * @return List
	 */
	protected List getListaCampos() {
		return SerializacaoEnderecoSms.listaCamposEndereco;
	}

	protected Map getListaTamanhoVariavel() {
		return SerializacaoEnderecoSms.mapTamanhoVariavel;
	}
}
