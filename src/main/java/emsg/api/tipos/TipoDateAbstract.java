package emsg.api.tipos;

import emsg.api.util.DateFunctions;
import emsg.api.util.xml.CamposMensagemXml;

import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Tipo Date com formato escolhido pelo tamanho do campo
 */
public abstract class TipoDateAbstract extends TipoParametro {

	public Object ajustarCampo(Object pObjetoSerializacao, Object pValorCampo, CamposMensagemXml pCampoXml, Map mapTamanhoVariavel) {
		String campoAjustado = null;
		String pattern = null;
		if (pValorCampo == null || pCampoXml.getTamanho() == 0) {
			pValorCampo = "";
			campoAjustado = StringUtils.rightPad(String.valueOf(pValorCampo), pCampoXml.getTamanho(),' ');
		} else {
			if (pCampoXml.getTamanho() == tamanhoFormatoCompleto()) {
				pattern = formatoDateCompleto();
			} else {
				pattern = formatoDate();
			}
			campoAjustado = DateFunctions.converterDataParaString( (Date) pValorCampo, pattern);
		}
		return campoAjustado;
	}
	
	
	/**
	 * Formato de data quando o tamanho nao for o do formato completo
	 * @return String com formato
	 */
	abstract protected String formatoDate();
	
	/**
	 * Formato de data quando o tamanho for completo
	 * @return String com formato
	 */
	abstract protected String formatoDateCompleto();
	
	/**
	 * Tamanho necessario para validacao do formato completo
	 * @return int tamanho
	 */
	abstract protected int tamanhoFormatoCompleto();
}
