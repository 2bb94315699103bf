/*
 * Holds one SMS recipient as numeric operator, country, area code and mobile number fields, and
 * hands validation to a ValidacaoEnderecoSms.
 */
package emsg.api.dispositivo;

import emsg.api.util.exception.CampoInvalidoException;
import emsg.api.validacao.ValidacaoEnderecoSms;

public class EnderecoSmsTO extends EnderecoTO {

	/**
	 * Size limits for each part of the address; the setters in this class store values without
	 * checking them.
	 */
	public static final int TAMANHO_CODIGO_DDD = 3;
	public static final int TAMANHO_NUMERO_CELULAR = 20;	
	public static final int TAMANHO_CODIGO_OPERADORA = 9;
	public static final int TAMANHO_CODIGO_PAIS = 3;
	public static final int CODIGO_BRASIL = 55;

	private ValidacaoEnderecoSms validacaoEnderecoSms = new ValidacaoEnderecoSms();
	
	private int codigoOperadora;
	private int codigoPais;
	private int codigoDDD;
	/**
	 * Stored as a long because mobile numbers can exceed the int maximum of about 2.1 billion.
	 */
	private long numeroCelular;

	/**
	 * Defaults the country code to 55 so callers may omit it. MensagemSmsTO's four-argument adder
	 * replaces it with the value it is given.
	 */
	public EnderecoSmsTO() {

		setCodigoPais(CODIGO_BRASIL);
	}
	
	public int getCodigoOperadora() {
		return codigoOperadora;
	}
	public void setCodigoOperadora(int pCodigoOperadora) {
		this.codigoOperadora = pCodigoOperadora;
	}

	public int getCodigoPais() {
		return codigoPais;
	}
	public void setCodigoPais(int pCodigoPais) {
		this.codigoPais = pCodigoPais;
	}

	public int getCodigoDDD() {
		return codigoDDD;
	}

	public void setCodigoDDD(int pCodigoDDD) {
		this.codigoDDD = pCodigoDDD;
	}

	public long getNumeroCelular() {
		return numeroCelular;
	}
	
	public void setNumeroCelular(long pNumeroCelular) {
		this.numeroCelular = pNumeroCelular;
	}

	/**
	 * Passes this object to the validator, which can throw CampoInvalidoException.
	 */
	public void validarCampos() throws CampoInvalidoException {
		
		validacaoEnderecoSms.validarCampos(this);
	}	
}
