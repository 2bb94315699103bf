/*
 * Builds an e-mail message by adding recipients and attachments to the inherited lists. It checks
 * the base fields first, then each recipient and attachment, and stamps the device type with
 * e-mail code 2.
 */
package emsg.api.dispositivo;

import emsg.api.anexo.AnexoTO;
import emsg.api.util.exception.CampoInvalidoException;

import java.util.Iterator;

public class MensagemEmailTO extends MensagemTO {


	public static final Integer DISPOSITIVO_EMAIL = new Integer(2);

	
	public void adicionarEnderecoEmail ( EnderecoEmailTO enderecoEmailTO ) {
		
		this.getListaEnderecos().add(enderecoEmailTO);
	}

	/**
	 * A null type defaults to TIPO_PARA, so the stored type is "N" when none is given.
	 */
	public void adicionarEnderecoEmail ( String pEnderecoEmail, EnderecoEmailTipos pTipoDestinatarioEmail ) {

		EnderecoEmailTO enderecoEmailTO = new EnderecoEmailTO();

		enderecoEmailTO.setEnderecoEmail( pEnderecoEmail );
		
		if( pTipoDestinatarioEmail == null ) {
			
			pTipoDestinatarioEmail = EnderecoEmailTipos.TIPO_PARA;
		}
		
		enderecoEmailTO.setTipoDestinatarioEmail( pTipoDestinatarioEmail.toString() );
		
		this.getListaEnderecos().add(enderecoEmailTO);
	}
	
	public void adicionarAnexo ( AnexoTO anexoTO ) {
		
		this.getListaAnexos().add( anexoTO );
	}
	
	/**
	 * Every address must be an EnderecoEmailTO, or the cast throws ClassCastException. The first
	 * invalid recipient or attachment ends validation with its exception.
	 */
	public void validarCampos() throws CampoInvalidoException { 

		super.validarCampos();
		
		Iterator itEnderecos = this.getListaEnderecos().iterator();
		while (itEnderecos.hasNext()) {
		
			EnderecoEmailTO enderecoEmailTO = (EnderecoEmailTO) itEnderecos.next();
			enderecoEmailTO.validarCampos();
		}

		Iterator itAnexos = this.getListaAnexos().iterator();
		while (itAnexos.hasNext()) {
			
			AnexoTO anexoTO = (AnexoTO) itAnexos.next();
			anexoTO.validarCampos(); 
		}
		
	}
	
	/**
	 * Writes the e-mail code first and then the error value, both through the device type, which
	 * must be non-null.
	 */
	public void processarCampos() {
		
		this.getTipoDispositivo().inserirCodigoTipoDispositivo(MensagemEmailTO.DISPOSITIVO_EMAIL);
		this.getTipoDispositivo().inserirErrorTipoDispositivo();
	}
}
