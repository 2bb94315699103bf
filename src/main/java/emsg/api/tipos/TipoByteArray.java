/*
 * Byte-array field type that passes values through unchanged, with no padding, truncation or
 * resizing.
 */
package emsg.api.tipos;

import emsg.api.util.xml.CamposMensagemXml;

import java.util.Map;

public class TipoByteArray extends TipoParametro {

	/**
	 * The serialized value must already be a byte[].
	 */
	public byte[] tranformarMensagemParaByteArray(CamposMensagemXml pCampoXml, Object pCampoSerializado) {
		return (byte[])pCampoSerializado;
	}
	
    public Object ajustarCampo(Object pObjetoSerializacao, Object pValorCampo, CamposMensagemXml pCampoXml, Map mapTamanhoVariavel) {
		return pValorCampo;
	}

}
