package emsg.api.serializacao.v2;

import emsg.api.areaComunicacao.v2.AnexoEnvio;
import emsg.api.areaComunicacao.v2.SegmentoAnexo;
import emsg.api.util.ReflectionUtil;
import emsg.api.util.exception.BaseException;
import emsg.api.util.exception.SistemaException;
import emsg.api.util.xml.CamposMensagemXml;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Classe usada para serializar o objeto SegmentoAnexo da API 2 do sistema, tratando de 
 * 	forma específica a lista de anexos da mensagem EMSG0002.
 */
public abstract class SerializacaoAnexoEnvioBytes
	extends SerializacaoBase {

	//Atributos
	private boolean anexoVazio = false;
	
	//Construtores
	/**
	 * Construtor padrão.
	 */
	public SerializacaoAnexoEnvioBytes() {
		super();
	}

	//Métodos sobrescritos
	/**
	 * Serializa um campo da área de anexos, incluindo cada anexo da lista quando o campo 
	 * 	é do tipo AnexoEnvio.
	 */
	protected Object serializarCampo(
		CamposMensagemXml campoXml,
		Map mapTamanhoVariavel)
		throws BaseException {

		byte[] retorno = null;

		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		List listaAnexos = null;
		
		String nomeTipoAnexoEnvio = "AnexoEnvio";
		String nomeVersaoAnexo = "versaoAnexo";

		try {
			if (!anexoVazio) {
				if (nomeTipoAnexoEnvio.equalsIgnoreCase(campoXml.getTipo())) {
					listaAnexos = (List) 
						ReflectionUtil.executarMetodoGet(campoXml.getNome(), getObjetoSerializacao());
	
					Iterator itListaAnexos = listaAnexos.iterator();
					while (itListaAnexos.hasNext()) {
						AnexoEnvio anexoEnvio = (AnexoEnvio) itListaAnexos.next();
	
						Object campoSerializado = anexoEnvio.serializar();
	
						if (campoSerializado != null) {
							baos.write((byte[]) campoSerializado);
						}
					}
				} else {
					Object campoSerializado = super.serializarCampo(campoXml, mapTamanhoVariavel);
	
					if (campoSerializado != null) {
						//Se o segmento não possui identificador, os campos seguintes ao 
						//	versaoAnexo não são serializados.
						if (nomeVersaoAnexo.equalsIgnoreCase(campoXml.getNome())) {
							SegmentoAnexo segmentoAnexo = (SegmentoAnexo) getObjetoSerializacao();
							if (segmentoAnexo.getIdentificadorSegmento() == null) {
								anexoVazio = true;
							}
						}
						
						baos.write((byte[]) campoSerializado);							
					}
				}
			}

			baos.flush();
			retorno = baos.toByteArray();
		} catch (IOException e) {
			throw SistemaException.getInstance(e.getMessage(), e);
		}

		return retorno;
	}

}
