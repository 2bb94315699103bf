/*
 * Base for text field types: it normalizes and truncates the value, then hands it to the
 * subclass's ajustarCampoTexto.
 */
package emsg.api.tipos;

import emsg.api.util.exception.BaseException;
import emsg.api.util.xml.CamposMensagemXml;

import java.util.Map;

public abstract class TipoTexto extends TipoParametro {

	public Object ajustarCampo(Object pObjetoSerializacao, Object pValorCampo, CamposMensagemXml pCampoXml, Map mapTamanhoVariavel) throws BaseException {
		// A null value, or a field of size 0, becomes an empty string.
		if (pValorCampo == null || pCampoXml.getTamanho() == 0) {
			pValorCampo = "";
		}
		
		// Size -1 means unlimited; otherwise "ABCDEF" with size 4 is cut to "ABCD".
		if (pCampoXml.getTamanho() != -1 && pValorCampo.toString().length() > pCampoXml.getTamanho()) {
			pValorCampo = pValorCampo.toString().substring(0, pCampoXml.getTamanho());
		}
		
		Object retorno = ajustarCampoTexto(pObjetoSerializacao, pValorCampo,pCampoXml, mapTamanhoVariavel);
		
		return retorno;
	}
	
	public abstract Object ajustarCampoTexto(Object pObjetoSerializacao, Object pValorCampo, CamposMensagemXml pCampoXml, Map mapTamanhoVariavel) throws BaseException;
	
}
