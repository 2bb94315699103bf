/*
 * Fixed set of two attachment kinds, PRINCIPAL and ALTERNATIVO; the private constructor prevents
 * other instances, and toString yields the name.
 */
package emsg.api.areaComunicacao.v2;

public class TipoDispositivoAnexo {

	public static final TipoDispositivoAnexo PRINCIPAL = new TipoDispositivoAnexo("PRINCIPAL");
	public static final TipoDispositivoAnexo ALTERNATIVO = new TipoDispositivoAnexo("ALTERNATIVO");
	
	private String descricao;
	
	private TipoDispositivoAnexo(String pDescricao) {
		this.descricao = pDescricao;
	}

	public String toString() {
		return this.descricao;
	}
}
