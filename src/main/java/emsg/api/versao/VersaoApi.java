/*
 * Base for an API version: a subclass names its version, sets its send type when constructed, and
 * builds its converter and serializer on request, keeping each in a field.
 */
package emsg.api.versao;

import emsg.api.ApiVersoes;
import emsg.api.conversao.Conversor;
import emsg.api.serializacao.Serializador;
import emsg.api.tipoEnvio.TipoEnvio;

public abstract class VersaoApi {

	private TipoEnvio tipoEnvio;
	private Conversor conversor;
	private Serializador serializador;
	
	public abstract ApiVersoes getDescricaoVersao();
	
	public abstract Conversor criarConversor();
	
	public abstract Serializador criarSerializador();
	
	public TipoEnvio getTipoEnvio() {
		return tipoEnvio;
	}
	
	protected void setConversor(Conversor pConversor) {
		this.conversor = pConversor;
	}
	
	protected void setTipoEnvio(TipoEnvio pTipoEnvio) {
		this.tipoEnvio = pTipoEnvio;
	}
	
	protected void setSerializador(Serializador pSerializador) {
		this.serializador = pSerializador;
	}
	
	/**
	 * Null until a subclass stores one, as the shown criarConversor methods do.
	 */
	protected Conversor getConversor() {
		return conversor;
	}
	
	protected Serializador getSerializador() {
		return this.serializador;
	}
	
}
