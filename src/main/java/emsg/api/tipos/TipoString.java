/*
 * Text field type that left-aligns its value by padding it with spaces on the right.
 */
package emsg.api.tipos;

import emsg.api.util.xml.CamposMensagemXml;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Tipo String
 */
public class TipoString extends TipoTexto {

	public Object ajustarCampoTexto(Object pObjetoSerializacao, Object pValorCampo, CamposMensagemXml campoXml, Map mapTamanhoVariavel) {
		// TipoTexto has already truncated the value and turned null into "", so here "AB" with
		// size 5 becomes "AB   ".
		String campoAjustado = StringUtils.rightPad(String.valueOf(pValorCampo), campoXml.getTamanho(),' ');
		return campoAjustado;
	}

}
