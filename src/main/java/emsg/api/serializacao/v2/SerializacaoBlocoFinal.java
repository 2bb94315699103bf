package emsg.api.serializacao.v2;

import emsg.api.areaComunicacao.v2.BlocoFinal;
import emsg.api.util.exception.BaseException;
import emsg.api.util.xml.parser.MensagemParserPadrao;
import emsg.api.util.xml.parser.MensagemParserTemplate;

import java.util.List;
import java.util.Map;

/**
 * Classe usada para serializar o objeto BlocoFinal da API 2 do sistema.
 */
public class SerializacaoBlocoFinal
	extends SerializacaoBase {
	
	//Atributos

	//Parser XML utilizado para obter os campos do template
	private static MensagemParserTemplate parser = new MensagemParserPadrao();

	private static final String XML_PATHNAME = "xml/template_api_EMSG0002.xml";
	
	private static final String ELEMENTO_ROOT = "blocoFinal";

	//Lista com os campos do Template XML	
	private static List listaCamposBlocoFinal;

	//Mapa com os campos do Template XML de tamanho variável
	private static Map mapTamanhoVariavel;

	//Construtores
	/**
	 * Construtor padrão da implementação.
	 * @param pBlocoFinal		[parâmetro] BlocoFinal a ser serializado
	 */
	public SerializacaoBlocoFinal(BlocoFinal pBlocoFinal)
		throws BaseException {
		super();
		
		if (listaCamposBlocoFinal == null) {
			//Parsear o XML de template e popular a lista de objetos CamposMensagemXml
			listaCamposBlocoFinal =
				parser.obterCamposTemplate(XML_PATHNAME,
					ELEMENTO_ROOT);
		}

		if (mapTamanhoVariavel == null) {
			//Inicializar o mapa de campos de tamanho variável
			mapTamanhoVariavel =
				parser.obterCamposTamanhoVariavel(listaCamposBlocoFinal);
		}
	
		setObjetoSerializacao(pBlocoFinal);
	}

	//Métodos herdados
	/**
	 * @see emsg.api.serializacao.v2.SerializacaoBase#getListaCampos()
	 */
	protected List getListaCampos() {
		return listaCamposBlocoFinal;
	}
	
	/**
	 * @see emsg.api.serializacao.v2.SerializacaoBase#getListaTamanhoVariavel()
	 */
	protected Map getListaTamanhoVariavel() {
		return null;
	}

}
