/*
 * Builds an SMS message by adding SMS recipients. It checks the base fields and then each
 * recipient, and stamps the device type with SMS code 1.
 */
package emsg.api.dispositivo;

import emsg.api.util.exception.CampoInvalidoException;

import java.util.Iterator;

public class MensagemSmsTO extends MensagemTO {
	
	private static final int	DISPOSITIVO_SMS	= 1;

	public void adicionarEnderecoSms ( EnderecoSmsTO pEnderecoSmsTO ) {
		
		this.getListaEnderecos().add( pEnderecoSmsTO );
	}	

	/**
	 * Builds the recipient from its four parts; the explicit country code replaces the
	 * constructor's default of 55.
	 */
	public void adicionarEnderecoSms ( int codigoOperadora, int codigoPais, int codigoDDD, long numeroCelular ) {
		
		EnderecoSmsTO enderecoSmsTO = new EnderecoSmsTO();

		enderecoSmsTO.setCodigoOperadora( codigoOperadora );
		enderecoSmsTO.setCodigoPais( codigoPais );
		enderecoSmsTO.setCodigoDDD( codigoDDD );
		enderecoSmsTO.setNumeroCelular( numeroCelular );
		
		this.getListaEnderecos().add( enderecoSmsTO );
	}

	/**
	 * Writes the code before the error value, through a device type that must be non-null.
	 */
	public void processarCampos() {

		this.getTipoDispositivo().inserirCodigoTipoDispositivo( MensagemSmsTO.DISPOSITIVO_SMS );
		this.getTipoDispositivo().inserirErrorTipoDispositivo();
	}

	
	/**
	 * Each address must be an EnderecoSmsTO for the cast to succeed. Unlike the e-mail message,
	 * attachments are not checked here.
	 */
	public void validarCampos() throws CampoInvalidoException {
		
		super.validarCampos();
		
		Iterator itEnderecos = this.getListaEnderecos().iterator();
		while (itEnderecos.hasNext()) {
		
			EnderecoSmsTO enderecoSmsTO = (EnderecoSmsTO) itEnderecos.next();
			enderecoSmsTO.validarCampos();
		}
	}
}
