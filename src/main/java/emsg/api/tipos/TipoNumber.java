/*
 * Formats numeric fields as text padded with zeros on the left to the template's field size.
 */
package emsg.api.tipos;

import emsg.api.util.xml.CamposMensagemXml;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Tipo Number
 * Int, Long, etc
 */
public class TipoNumber extends TipoTexto {
	
	public Object ajustarCampoTexto(Object pObjetoSerializacao, Object pValorCampo, CamposMensagemXml campoXml, Map mapTamanhoVariavel) {
		// Example: 42 at size 5 gives "00042"; longer values are not truncated.
		String campoAjustado = StringUtils.leftPad(String.valueOf(pValorCampo), campoXml.getTamanho(),'0');
		return campoAjustado;
	}
}
