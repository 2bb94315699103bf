package emsg.api.serializacao.v1;

import emsg.api.areaComunicacao.v1.CorpoEnvioMensagem;
import emsg.api.util.exception.BaseException;
import emsg.api.util.xml.parser.MensagemParserPadrao;
import emsg.api.util.xml.parser.MensagemParserTemplate;

import java.util.List;
import java.util.Map;

/**
 * Classe usada para serializar o objeto CorpoEnvioMensagem da API 1 do sistema.
 */
public class SerializacaoCorpoMensagem
	extends SerializacaoCorpoMensagemString {
	
	//Atributos

	//Parser XML utilizado para obter os campos do template
	private static MensagemParserTemplate parser = new MensagemParserPadrao();

	private static final String XML_PATHNAME = "xml/template_api_EMSG0001.xml";

	private static final String ELEMENTO_ROOT = "corpoMensagem";

	//Lista com os campos do Template XML	
	private static List listaCamposCorpo;

	//Mapa com os campos do Template XML de tamanho variável
	private static Map mapTamanhoVariavel;

	//Construtores
	/**
	 * Construtor padrão da implementação.
	 * @param pCorpoMensagemTO		[parâmetro] CorpoEnvioMensagem a ser serializado
	 */
	public SerializacaoCorpoMensagem(CorpoEnvioMensagem pCorpoMensagemTO)
		throws BaseException {
		super();
		
		if (listaCamposCorpo == null) {
			//Parsear o XML de template e popular a lista de objetos CamposMensagemXml
			listaCamposCorpo =
				parser.obterCamposTemplate(
					XML_PATHNAME,
					ELEMENTO_ROOT);
		}

		if (mapTamanhoVariavel == null) {
			//Inicializar o mapa de campos de tamanho variável
			mapTamanhoVariavel =
				parser.obterCamposTamanhoVariavel(listaCamposCorpo);
		}
	
		setObjetoSerializacao(pCorpoMensagemTO);
	}

	//Métodos herdados
	/**
	 * @see emsg.api.serializacao.v1.SerializacaoBase#getListaCampos()
	 */
	protected List getListaCampos() {
		return listaCamposCorpo;
	}
	
	/**
	 * @see emsg.api.serializacao.v1.SerializacaoBase#getListaTamanhoVariavel()
	 */
	protected Map getListaTamanhoVariavel() {
		return mapTamanhoVariavel;
	}

}
