package emsg.api.serializacao.v1;

import emsg.api.areaComunicacao.v1.HeaderEnvioMensagem;
import emsg.api.util.exception.BaseException;
import emsg.api.util.xml.parser.MensagemParserPadrao;
import emsg.api.util.xml.parser.MensagemParserTemplate;

import java.util.List;
import java.util.Map;

/**
 * Classe usada para serializar o objeto HeaderEnvioMensagem da API 1 do sistema.
 */
public class SerializacaoHeaderMensagem
	extends SerializacaoBase {
	
	//Atributos

	//Parser XML utilizado para obter os campos do template
	private static MensagemParserTemplate parser = new MensagemParserPadrao();

	private static final String XML_PATHNAME = "xml/template_api_EMSG0001.xml";
	
	private static final String ELEMENTO_ROOT = "header";

	//Lista com os campos do Template XML	
	private static List listaCamposHeader;

	//Mapa com os campos do Template XML de tamanho variável
	private static Map mapTamanhoVariavel;

	//Construtores
	/**
	 * Construtor padrão da implementação.
	 * @param pHeaderMensagemTO		[parâmetro] HeaderEnvioMensagem a ser serializado
	 */
	public SerializacaoHeaderMensagem(HeaderEnvioMensagem pHeaderMensagemTO)
		throws BaseException {
		super();
		
		if (listaCamposHeader == null) {
			//Parsear o XML de template e popular a lista de objetos CamposMensagemXml
			listaCamposHeader =
				parser.obterCamposTemplate(XML_PATHNAME,
					ELEMENTO_ROOT);
		}

		if (mapTamanhoVariavel == null) {
			//Inicializar o mapa de campos de tamanho variável
			mapTamanhoVariavel =
				parser.obterCamposTamanhoVariavel(listaCamposHeader);
		}
	
		setObjetoSerializacao(pHeaderMensagemTO);
	}

	//Métodos herdados
	/**
	 * @see emsg.api.serializacao.v1.SerializacaoBase#getListaCampos()
	 */
	protected List getListaCampos() {
		return listaCamposHeader;
	}
	
	/**
	 * @see emsg.api.serializacao.v1.SerializacaoBase#getListaTamanhoVariavel()
	 */
	protected Map getListaTamanhoVariavel() {
		return mapTamanhoVariavel;
	}

}
