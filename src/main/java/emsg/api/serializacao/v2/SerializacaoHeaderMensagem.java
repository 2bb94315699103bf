package emsg.api.serializacao.v2;

import emsg.api.areaComunicacao.v2.HeaderEnvioMensagem;
import emsg.api.util.exception.BaseException;
import emsg.api.util.xml.parser.MensagemParserPadrao;
import emsg.api.util.xml.parser.MensagemParserTemplate;

import java.util.List;
import java.util.Map;

/**
 * Classe que serializa o HeaderEnvioMensagem
 *
 */
public class SerializacaoHeaderMensagem extends SerializacaoBase {

	private static MensagemParserTemplate parser = new MensagemParserPadrao();
	private static final String XML_PATHNAME = "xml/template_api_EMSG0002.xml";
	private static final String ELEMENTO_ROOT = "header";
	private static List listaCamposHeader;
	private static Map mapTamanhoVariavel;
	
	/**
	 * Construtor passando um HeaderEnvioMensagem
	 * @param pHeaderMensagemTO
	 * @throws emsg.api.util.exception.BaseException
	 */
	public SerializacaoHeaderMensagem(HeaderEnvioMensagem pHeaderMensagemTO) throws BaseException
	{
		if (listaCamposHeader == null) {
			listaCamposHeader = parser.obterCamposTemplate(XML_PATHNAME, ELEMENTO_ROOT);
		}

		if (mapTamanhoVariavel == null) {
			//Keys disponiveis:1)NomeClasse & 2)NomeCampoXml
			//No caso de objetoSerializacao ser uma Lista/Map, utilizar Chave 2
			mapTamanhoVariavel = parser.obterCamposTamanhoVariavel(listaCamposHeader);			
		}
		
		this.setObjetoSerializacao(pHeaderMensagemTO);
	}
	
	/**
	 * Obtem lista de campos definida em arquivo XML atraves do NomeClasse e NomeCampoXml
	 * @return List
	 */
	protected List getListaCampos() {
		return SerializacaoHeaderMensagem.listaCamposHeader;
	}

	/**
	 * Obtem lista de campos Tamanho Variavel definida pelo template
	 * @return null
	 */
	protected Map getListaTamanhoVariavel() {
		//Nao utilizado, pois nao ha componentes com tamanho variavel
		return null;
	}
}
