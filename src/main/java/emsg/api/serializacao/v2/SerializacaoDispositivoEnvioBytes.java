package emsg.api.serializacao.v2;

import emsg.api.areaComunicacao.v2.EnderecoEnvio;
import emsg.api.areaComunicacao.v2.SegmentoDispositivo;
import emsg.api.areaComunicacao.v2.TipoDispositivoEndereco;
import emsg.api.util.ReflectionUtil;
import emsg.api.util.exception.BaseException;
import emsg.api.util.exception.SistemaException;
import emsg.api.util.xml.CamposMensagemXml;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class SerializacaoDispositivoEnvioBytes extends SerializacaoBase {

	/**
	 * Set per instance and never cleared here, so once true every later field of this object
	 * serializes to an empty array.
	 */
	private boolean dispositivoVazio = false;//flag para verificar se o dispositivo alternativo esta vazio
	
	/* (non-Javadoc)
	 * @see emsg.api.serializacao.v2.SerializacaoBase#serializarCampo(emsg.api.util.xml.CamposMensagemXml, java.util.Map)
	 */
	protected Object serializarCampo(CamposMensagemXml campoXml, Map mapTamanhoVariavel) throws BaseException {
		byte[] retorno = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		List listaEnderecos = null;
		EnderecoEnvio enderecoEnvio = null;
		Iterator itListaEnderecos = null;
		String nomeTipoEnderecoEnvio = "EnderecoEnvio";		
		String nomeVersaoDispositivo = "versaoDispositivo";
		try {
			//somente serializa caso o dispositivo alternativo nao for vazio
			if ( !dispositivoVazio ){
				if (nomeTipoEnderecoEnvio.equalsIgnoreCase(campoXml.getTipo())) {
					// A null list from the getter fails with NullPointerException at iterator().
					listaEnderecos = (List) ReflectionUtil.executarMetodoGet(campoXml.getNome(), this.getObjetoSerializacao());
					itListaEnderecos = listaEnderecos.iterator();
					while (itListaEnderecos.hasNext()) {
						enderecoEnvio = (EnderecoEnvio) itListaEnderecos.next();
						// Addresses are concatenated in list order; an address whose serializar()
						// returns null adds nothing.
						Object campoSerializado = enderecoEnvio.serializar();
						if(campoSerializado != null){
							baos.write( (byte[]) campoSerializado);
						}						
					}
				} else {
					Object campoSerializado = super.serializarCampo(campoXml, mapTamanhoVariavel);
					if(campoSerializado != null){
						//no campo versao dispositivo de um dispositivo alternativo sem identificador de segmento, o dispositivo esta vazio
						if ( nomeVersaoDispositivo.equalsIgnoreCase(campoXml.getNome()) && TipoDispositivoEndereco.ALTERNATIVO.equals(getTipoDispositivo()) && ( (SegmentoDispositivo) this.getObjetoSerializacao()).getIdentificadorSegmento() == null){
							dispositivoVazio = true;
						}
						
						baos.write( (byte[]) campoSerializado);
					}				
				}
			}
			// A skipped field yields an empty array, never null.
			baos.flush();
			retorno = baos.toByteArray();
		} catch (IOException e){
			throw SistemaException.getInstance(e.getMessage(), e);
		}
		return retorno;
	}

	/**
	 * Retorna o tipo de dispositivo associado a instancia atual
	 * @return tipo de dispositivo
	 */
	protected abstract TipoDispositivoEndereco getTipoDispositivo();
	
}
