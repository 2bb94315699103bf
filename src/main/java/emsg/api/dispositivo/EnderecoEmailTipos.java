/*
 * Fixed set of e-mail recipient kinds, each one a single-letter code. The private constructor
 * allows only these three constants, and toString returns the code.
 */
package emsg.api.dispositivo;

public class EnderecoEmailTipos {
	
	public static final EnderecoEmailTipos TIPO_PARA = new EnderecoEmailTipos("N");
	public static final EnderecoEmailTipos TIPO_COM_COPIA = new EnderecoEmailTipos("C");
	public static final EnderecoEmailTipos TIPO_COM_COPIA_OCULTA = new EnderecoEmailTipos("O");
	
	private String tipoEndereco;

	private EnderecoEmailTipos(String pTipoEndereco) {
		tipoEndereco = pTipoEndereco;
	}
	
	public String toString() {
		
		return tipoEndereco;
	}
	 
}
