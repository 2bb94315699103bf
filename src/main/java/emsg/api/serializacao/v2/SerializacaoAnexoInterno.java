package emsg.api.serializacao.v2;

import emsg.api.areaComunicacao.v2.AnexoInterno;
import emsg.api.util.exception.BaseException;
import emsg.api.util.xml.parser.MensagemParserPadrao;
import emsg.api.util.xml.parser.MensagemParserTemplate;

import java.util.List;
import java.util.Map;

/**
 * Classe usada para serializar o objeto AnexoInterno da API 2 do sistema.
 */
public class SerializacaoAnexoInterno
	extends SerializacaoBase {
	
	//Atributos

	//Parser XML utilizado para obter os campos do template
	private static MensagemParserTemplate parser = new MensagemParserPadrao();

	private static final String XML_PATHNAME = "xml/template_api_EMSG0002_03.xml";
	
	private static final String ELEMENTO_ROOT = "anexo";

	//Lista com os campos do Template XML	
	private static List listaCamposAnexo;

	//Mapa com os campos do Template XML de tamanho variável
	private static Map mapTamanhoVariavel;

	//Construtores
	/**
	 * Construtor padrão da implementação.
	 * @param pAnexoInterno		[parâmetro] AnexoInterno a ser serializado
	 */
	public SerializacaoAnexoInterno(AnexoInterno pAnexoInterno)
		throws BaseException {
		super();
		
		if (listaCamposAnexo == null) {
			//Parsear o XML de template e popular a lista de objetos CamposMensagemXml
			listaCamposAnexo =
				parser.obterCamposTemplate(XML_PATHNAME,
					ELEMENTO_ROOT);
		}

		if (mapTamanhoVariavel == null) {
			//Inicializar o mapa de campos de tamanho variável
			mapTamanhoVariavel =
				parser.obterCamposTamanhoVariavel(listaCamposAnexo);
		}
	
		setObjetoSerializacao(pAnexoInterno);
	}

	//Métodos herdados
	/**
	 * @see emsg.api.serializacao.v2.SerializacaoBase#getListaCampos()
	 */
	protected List getListaCampos() {
		return listaCamposAnexo;
	}
	
	/**
	 * @see emsg.api.serializacao.v2.SerializacaoBase#getListaTamanhoVariavel()
	 */
	protected Map getListaTamanhoVariavel() {
		return mapTamanhoVariavel;
	}

}
