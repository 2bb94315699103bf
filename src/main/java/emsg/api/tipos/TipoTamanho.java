/*
 * Fills a length field with the size of another field of the same object. mapTamanhoVariavel maps
 * this field's name to the referenced field's definition. The referenced value is read through its
 * getter and measured by that field's own type.
 */
package emsg.api.tipos;

import emsg.api.util.ReflectionUtil;
import emsg.api.util.exception.BaseException;
import emsg.api.util.xml.CamposMensagemXml;

import java.util.Map;

/**
 * Tipo de Tamanho
 * Retorna o tamanho de acordo com o campo de referencia relacionado 
 */
public class TipoTamanho extends TipoParametro {
	
	public Object ajustarCampo(Object pObjetoSerializacao, Object pValorCampo, CamposMensagemXml pCampoXml, Map mapTamanhoVariavel)  throws BaseException{
		String retorno = null;
		CamposMensagemXml referencia = (CamposMensagemXml) mapTamanhoVariavel.get(pCampoXml.getNome());
		// When no reference is mapped for this field's name, the method returns null.
		if (referencia != null) {
			Object campo = ReflectionUtil.executarMetodoGet(referencia.getNome(), pObjetoSerializacao);
			TipoParametro tipoParametro = TipoParametro.getTipo(referencia.getTipo());
			Object valorCampo = new Integer(tipoParametro.getTamanhoValorCampo(campo));
			TipoParametro tipoParametroTamanho = TipoParametro.getTipo("Integer");
			// Formatting the count as an Integer field fits it to this field's definition, not to
			// the referenced field's definition.
			valorCampo = tipoParametroTamanho.ajustarCampo(pObjetoSerializacao, valorCampo, pCampoXml, mapTamanhoVariavel);
			retorno = String.valueOf(valorCampo);
		}
		return retorno;
	}

}
