/*
 * Holds one e-mail recipient, its address and a recipient-type string, and hands field checks to a
 * ValidacaoEnderecoEmail.
 */
package emsg.api.dispositivo;

import emsg.api.util.exception.CampoInvalidoException;
import emsg.api.validacao.ValidacaoEnderecoEmail;

public class EnderecoEmailTO extends EnderecoTO {

	public static final int TAMANHO_ENDERECO_MAXIMO = 255;

	private ValidacaoEnderecoEmail validacaoEnderecoEmail = new ValidacaoEnderecoEmail();
	
	private String enderecoEmail;	
	/**
	 * When set through MensagemEmailTO, this holds the code of an EnderecoEmailTipos constant,
	 * such as "N" for TIPO_PARA.
	 */
	private String tipoDestinatarioEmail;

	public void setEnderecoEmail(String pEnderecoEmail) {
		this.enderecoEmail = pEnderecoEmail;
	}

	public String getEnderecoEmail() {
		return this.enderecoEmail;
	}

	public String getTipoDestinatarioEmail() {
		return tipoDestinatarioEmail;
	}

	public void setTipoDestinatarioEmail(String tipoDestinatarioEmail) {
		this.tipoDestinatarioEmail = tipoDestinatarioEmail;
	}

	/**
	 * Passes this object to the validator, which signals an invalid field with
	 * CampoInvalidoException.
	 */
	public void validarCampos() throws CampoInvalidoException{

		this.validacaoEnderecoEmail.validarCampos(this);
	}
	
}
