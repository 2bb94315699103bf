/*
 * Abstract message transfer object that carries the recipient addresses, the attachments and the
 * device type used for sending. Subclasses supply `processarCampos`. `validarCampos` rejects a
 * message with no addresses by throwing `CampoInvalidoException`.
 */
package emsg.api.dispositivo;

import emsg.api.RetornoConstantes;
import emsg.api.util.ErroValidacao;
import emsg.api.util.ErrosValidacao;
import emsg.api.util.exception.CampoInvalidoException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MensagemTO {

	/**
	 * Raw list. `setTipoDispositivo` casts each element to `EnderecoTO`, so any other element type
	 * throws `ClassCastException` there.
	 */
	private List listaEnderecos = new ArrayList();
	private TipoDispositivo tipoDispositivo;
	private List listaAnexos = new ArrayList();

	public List getListaAnexos() {
		return listaAnexos;
	}
	
	public void setListaAnexos(List pListaAnexos) {
		this.listaAnexos = pListaAnexos;
	}	

	public void validarCampos() throws CampoInvalidoException{
		
		// Only an empty list fails validation. If `setListaEnderecos(null)` was called, this line
		// throws `NullPointerException` instead.
		if( this.getListaEnderecos().size() == 0 ) {
			
			ErrosValidacao errors = new ErrosValidacao();
			
			errors.adicionarErro( new ErroValidacao( RetornoConstantes.ERROR_MENSAGEM_TO_SEM_ENDERECO ) );
			
			throw new CampoInvalidoException( errors );				
		}
	}
	
	public abstract void processarCampos();
		
	public List getListaEnderecos() {
		return listaEnderecos;
	}
	
	public void setListaEnderecos(List pListaEnderecos) {
		this.listaEnderecos = pListaEnderecos;
	}	
	
	public void setTipoDispositivo(TipoDispositivo pTipoDispositivo) {

		this.tipoDispositivo = pTipoDispositivo;

		// Only the addresses already in the list receive the type. Lists assigned later are not
		// updated, so call this after `setListaEnderecos`.
		Iterator iterator = this.getListaEnderecos().iterator();
		while (iterator.hasNext()) {
			
			EnderecoTO enderecoTO = (EnderecoTO) iterator.next();			
			enderecoTO.setTipoDispositivo(pTipoDispositivo);
			
		}
	}
	
	public TipoDispositivo getTipoDispositivo() {
		return tipoDispositivo;
	}
}
