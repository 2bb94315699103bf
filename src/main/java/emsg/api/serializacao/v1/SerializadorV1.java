package emsg.api.serializacao.v1;

import emsg.api.areaComunicacao.AreaComunicacao;
import emsg.api.serializacao.Serializador;
import emsg.api.util.exception.BaseException;

import java.util.Iterator;
import java.util.List;

/**
 * Classe usada para realizar a serialização de uma List de AreaComunicacao para a API 1 do 
 * 	sistema.
 */
public class SerializadorV1
	implements Serializador {

	/**
	 * @see emsg.api.serializacao.Serializador#serializarMensagem(java.util.List)
	 */
	public Object serializarMensagem(List pListaAreaComunicacao)
		throws BaseException {

		StringBuffer camposSerializados = new StringBuffer();

		Iterator itListaAreaComunicacao = pListaAreaComunicacao.iterator();
		while (itListaAreaComunicacao.hasNext()) {

			AreaComunicacao areaComunicacao = (AreaComunicacao) itListaAreaComunicacao.next();

			camposSerializados.append(areaComunicacao.getSegmentoComponenteVariavel().serializar());
		}

		return camposSerializados.toString();
	}

}
