/*
 * Serializes a list of communication areas into a single byte array. For each area, in list order,
 * it concatenates four segments: fixed control, variable control, fixed component and variable
 * component. An empty list yields an empty array. An IOException raised while writing or closing
 * is rethrown as SistemaException.
 */
package emsg.api.serializacao.v2;

import emsg.api.areaComunicacao.AreaComunicacao;
import emsg.api.serializacao.Serializador;
import emsg.api.util.exception.BaseException;
import emsg.api.util.exception.SistemaException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class SerializadorV2 implements Serializador {

	/**
	 * @param pListaAreaComunicacao
	 * @return byte[]
	 */
	public Object serializarMensagem(List pListaAreaComunicacao) throws BaseException {
		byte[] retorno = null;
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		try {
			Iterator itListaAreaComunicacao = pListaAreaComunicacao.iterator();
			AreaComunicacao areaComunicacao = null;
			while(itListaAreaComunicacao.hasNext()) {
				areaComunicacao = (AreaComunicacao) itListaAreaComunicacao.next();
				
				// The order of these four writes is the byte layout of each area, and each
				// serializar() result must be a byte[] for the cast to succeed.
				outputStream.write( (byte[]) areaComunicacao.getSegmentoControleFixo().serializar());
				outputStream.write( (byte[]) areaComunicacao.getSegmentoControleVariavel().serializar());
				outputStream.write( (byte[]) areaComunicacao.getSegmentoComponenteFixo().serializar());				
				outputStream.write( (byte[]) areaComunicacao.getSegmentoComponenteVariavel().serializar());
			}
			outputStream.flush();
			retorno = outputStream.toByteArray();
		} catch (IOException e) {
			throw SistemaException.getInstance(e.getMessage(), e);
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					throw SistemaException.getInstance(e.getMessage(), e);
				}
			}
		}
		return retorno;
	}
}
