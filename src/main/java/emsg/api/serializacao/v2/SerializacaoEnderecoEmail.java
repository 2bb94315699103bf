package emsg.api.serializacao.v2;

import emsg.api.areaComunicacao.v2.EnderecoEmail;
import emsg.api.util.exception.BaseException;
import emsg.api.util.xml.parser.MensagemParserPadrao;
import emsg.api.util.xml.parser.MensagemParserTemplate;

import java.util.List;
import java.util.Map;

/**
 * Classe que serializa o dispositivo EnderecoEmail
 */
public class SerializacaoEnderecoEmail extends SerializacaoBase {

	private static MensagemParserTemplate parser = new MensagemParserPadrao();
	private static final String XML_PATHNAME = "xml/template_api_EMSG0002_02.xml";
	private static final String ELEMENTO_ROOT = "endereco";
	private static List listaCamposEndereco;
	private static Map mapTamanhoVariavel;

	/**
	 * Construtor passando um endereco
	 * 
	 * @param pEnderecoEmail
	 *            - EnderecoEmail
	 * @throws BaseException
	 *             - BaseException
	 */
	public SerializacaoEnderecoEmail(EnderecoEmail pEnderecoEmail) throws BaseException {
		if (listaCamposEndereco == null) {
			listaCamposEndereco = parser.obterCamposTemplate(XML_PATHNAME, ELEMENTO_ROOT);
		}

		if (mapTamanhoVariavel == null) {
			//Keys disponíveis:1)NomeClasse & 2)NomeCampoXml
			//No caso de objetoSerializacao ser uma Lista/Map, utilizar Chave 2
			mapTamanhoVariavel = parser.obterCamposTamanhoVariavel(listaCamposEndereco);			
		}

		this.setObjetoSerializacao(pEnderecoEmail);
	}
	

	/**
	 * Obtém lista de campos definida em arquivo XML através do NomeClasse e
	 * NomeCampoXml
	 * 
	 * @return List
	 */
	protected List getListaCampos() {
		return SerializacaoEnderecoEmail.listaCamposEndereco;
	}

	protected Map getListaTamanhoVariavel() {
		return SerializacaoEnderecoEmail.mapTamanhoVariavel;
	}
}
