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

	//Lista com os campos do Template XML do anexo alternativo
	private static List listaCamposAnexoEnvioAlternativo;

	//Mapa com os campos do Template XML de tamanho variável
	private static Map mapTamanhoVariavel;

	//Mapa com os campos do Template XML de tamanho variável do anexo alternativo
	private static Map mapTamanhoVariavelAlternativo;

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

		if (getListaCampos() == null) {
			//Parsear o XML de template e popular a lista de objetos CamposMensagemXml
			if (TipoDispositivoAnexo.PRINCIPAL.equals(getTipoDispositivo())) {
				listaCamposAnexoEnvio = 
					parser.obterCamposTemplate(
						XML_PATHNAME,
						ELEMENTO_ROOT);
			} else if (TipoDispositivoAnexo.ALTERNATIVO.equals(getTipoDispositivo())){
				listaCamposAnexoEnvioAlternativo = 
					parser.obterCamposTemplate(
						XML_PATHNAME,
						ELEMENTO_ROOT_ALTERNATIVO);
			}
			
		}

		if (getListaTamanhoVariavel() == null) {
			//Inicializar o mapa de campos de tamanho variável
			if (TipoDispositivoAnexo.ALTERNATIVO.equals(getTipoDispositivo())) {
				mapTamanhoVariavelAlternativo =
					parser.obterCamposTamanhoVariavel(getListaCampos());
			} else {
				mapTamanhoVariavel =
					parser.obterCamposTamanhoVariavel(getListaCampos());
			}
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
		if (TipoDispositivoAnexo.ALTERNATIVO.equals(getTipoDispositivo())) {
			return listaCamposAnexoEnvioAlternativo;
		}
		return listaCamposAnexoEnvio;
	}
	
	/**
	 * @see emsg.api.serializacao.v2.SerializacaoBase#getListaTamanhoVariavel()
	 */
	protected Map getListaTamanhoVariavel() {
		if (TipoDispositivoAnexo.ALTERNATIVO.equals(getTipoDispositivo())) {
			return mapTamanhoVariavelAlternativo;
		}
		return mapTamanhoVariavel;
	}

}
