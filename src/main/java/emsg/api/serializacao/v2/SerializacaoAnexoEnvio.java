package emsg.api.serializacao.v2;

import emsg.api.areaComunicacao.v2.SegmentoAnexo;
import emsg.api.areaComunicacao.v2.TipoDispositivoAnexo;
import emsg.api.util.exception.BaseException;
import emsg.api.util.xml.parser.MensagemParserPadrao;
import emsg.api.util.xml.parser.MensagemParserTemplate;

import java.util.List;
import java.util.Map;

/**
 * Classe usada para serializar o objeto SegmentoAnexo da API 2 do sistema.
 */
public class SerializacaoAnexoEnvio
	extends SerializacaoAnexoEnvioBytes {
	
	//Atributos

	//Parser XML utilizado para obter os campos do template
	private static MensagemParserTemplate parser = new MensagemParserPadrao();

	private static final String XML_PATHNAME = "xml/template_api_EMSG0002.xml";
	
	private static final String ELEMENTO_ROOT = "areaAnexoPrincipal";
	private static final String ELEMENTO_ROOT_ALTERNATIVO = "areaAnexoAlternativo";

	//Lista com os campos do Template XML	
	private static List listaCamposAnexoEnvio;

	//Mapa com os campos do Template XML de tamanho variável
	private static Map mapTamanhoVariavel;

	private TipoDispositivoAnexo tipoDispositivo;

	//Construtores
	/**
	 * Construtor padrão da implementação.
	 * @param pAnexoEnvio		[parâmetro] SegmentoAnexo a ser serializado
	 */
	public SerializacaoAnexoEnvio(SegmentoAnexo pAnexoEnvio)
		throws BaseException {
		super();

		setTipoDispositivo(pAnexoEnvio.getTipoDispositivo());

		if (listaCamposAnexoEnvio == null) {
			//Parsear o XML de template e popular a lista de objetos CamposMensagemXml
			if (TipoDispositivoAnexo.PRINCIPAL.equals(getTipoDispositivo())) {
				listaCamposAnexoEnvio = 
					parser.obterCamposTemplate(
						XML_PATHNAME,
						ELEMENTO_ROOT);
			} else if (TipoDispositivoAnexo.ALTERNATIVO.equals(getTipoDispositivo())){
				listaCamposAnexoEnvio = 
					parser.obterCamposTemplate(
						XML_PATHNAME,
						ELEMENTO_ROOT_ALTERNATIVO);
			}
			
		}

		if (mapTamanhoVariavel == null) {
			//Inicializar o mapa de campos de tamanho variável
			mapTamanhoVariavel =
				parser.obterCamposTamanhoVariavel(listaCamposAnexoEnvio);
		}
	
		setObjetoSerializacao(pAnexoEnvio);
	}

	//Métodos get / set
	/**
	 * Recupera o tipo de dispositivo atual, de acordo com <code>TipoDispositivoAnexo</code>.
	 * @return  tipo de dispositivo atual
	 */
	protected TipoDispositivoAnexo getTipoDispositivo() {
		return tipoDispositivo;
	}

	private void setTipoDispositivo(TipoDispositivoAnexo pTipoDispositivo) {
		tipoDispositivo = pTipoDispositivo;
	}

	//Métodos herdados
	/**
	 * @see emsg.api.serializacao.v2.SerializacaoBase#getListaCampos()
	 */
	protected List getListaCampos() {
		return listaCamposAnexoEnvio;
	}
	
	/**
	 * @see emsg.api.serializacao.v2.SerializacaoBase#getListaTamanhoVariavel()
	 */
	protected Map getListaTamanhoVariavel() {
		return mapTamanhoVariavel;
	}

}
