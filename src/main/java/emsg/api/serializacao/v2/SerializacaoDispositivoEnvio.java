package emsg.api.serializacao.v2;

import emsg.api.areaComunicacao.v2.SegmentoDispositivo;
import emsg.api.areaComunicacao.v2.TipoDispositivoEndereco;
import emsg.api.util.exception.BaseException;
import emsg.api.util.xml.parser.MensagemParserPadrao;
import emsg.api.util.xml.parser.MensagemParserTemplate;

import java.util.List;
import java.util.Map;

/**
 * Classe usada para serializar o objeto SegmentoDispositivo da API 2 do sistema.
 */
public class SerializacaoDispositivoEnvio
	extends SerializacaoDispositivoEnvioBytes {
	
	//Atributos

	//Parser XML utilizado para obter os campos do template
	private static MensagemParserTemplate parser = new MensagemParserPadrao();

	private static final String XML_PATHNAME = "xml/template_api_EMSG0002.xml";
	
	private static final String ELEMENTO_ROOT = "dispositivoPrincipal";
	private static final String ELEMENTO_ROOT_ALTERNATIVO = "dispositivoAlternativo";

	//Lista com os campos do Template XML	
	private static List listaCamposDispositivo;

	//Lista com os campos do Template XML do dispositivo alternativo
	private static List listaCamposDispositivoAlternativo;

	//Mapa com os campos do Template XML de tamanho variável
	private static Map mapTamanhoVariavel;

	//Mapa com os campos do Template XML de tamanho variável do dispositivo alternativo
	private static Map mapTamanhoVariavelAlternativo;

	private TipoDispositivoEndereco tipoDispositivo;

	//Construtores
	/**
	 * Construtor padrão da implementação.
	 * @param pDispositivoEnvio		[parâmetro] SegmentoDispositivo a ser serializado
	 */
	public SerializacaoDispositivoEnvio(SegmentoDispositivo pDispositivoEnvio)
		throws BaseException {
		super();

		setTipoDispositivo(pDispositivoEnvio.getTipoDispositivo());

		if (getListaCampos() == null) {
			//Parsear o XML de template e popular a lista de objetos CamposMensagemXml
			if (TipoDispositivoEndereco.PRINCIPAL.equals(getTipoDispositivo())) {
				listaCamposDispositivo = 
					parser.obterCamposTemplate(
						XML_PATHNAME,
						ELEMENTO_ROOT);
			} else if (TipoDispositivoEndereco.ALTERNATIVO.equals(getTipoDispositivo())){
				listaCamposDispositivoAlternativo = 
					parser.obterCamposTemplate(
						XML_PATHNAME,
						ELEMENTO_ROOT_ALTERNATIVO);
			}
			
		}

		if (getListaTamanhoVariavel() == null) {
			//Inicializar o mapa de campos de tamanho variável
			if (TipoDispositivoEndereco.ALTERNATIVO.equals(getTipoDispositivo())) {
				mapTamanhoVariavelAlternativo =
					parser.obterCamposTamanhoVariavel(getListaCampos());
			} else {
				mapTamanhoVariavel =
					parser.obterCamposTamanhoVariavel(getListaCampos());
			}
		}
	
		setObjetoSerializacao(pDispositivoEnvio);
	}

	//Métodos get / set
	/* (non-Javadoc)
	 * @see emsg.api.serializacao.v2.SerializacaoDispositivoEnvioBytes#getTipoDispositivo()
	 */
	protected TipoDispositivoEndereco getTipoDispositivo() {
		return tipoDispositivo;
	}

	private void setTipoDispositivo(TipoDispositivoEndereco pTipoDispositivo) {
		tipoDispositivo = pTipoDispositivo;
	}

	//Métodos herdados
	/**
	 * @see emsg.api.serializacao.v2.SerializacaoBase#getListaCampos()
	 */
	protected List getListaCampos() {
		if (TipoDispositivoEndereco.ALTERNATIVO.equals(getTipoDispositivo())) {
			return listaCamposDispositivoAlternativo;
		}
		return listaCamposDispositivo;
	}
	
	/**
	 * @see emsg.api.serializacao.v2.SerializacaoBase#getListaTamanhoVariavel()
	 */
	protected Map getListaTamanhoVariavel() {
		if (TipoDispositivoEndereco.ALTERNATIVO.equals(getTipoDispositivo())) {
			return mapTamanhoVariavelAlternativo;
		}
		return mapTamanhoVariavel;
	}

}
