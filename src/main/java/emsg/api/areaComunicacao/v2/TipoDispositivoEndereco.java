/*
 * Fixed set of two device address kinds, PRINCIPAL and ALTERNATIVO, given to SegmentoDispositivo;
 * the private constructor prevents other instances, and toString yields the name.
 */
package emsg.api.areaComunicacao.v2;

public class TipoDispositivoEndereco {

	public static final TipoDispositivoEndereco PRINCIPAL = new TipoDispositivoEndereco("PRINCIPAL");
	public static final TipoDispositivoEndereco ALTERNATIVO = new TipoDispositivoEndereco("ALTERNATIVO");
	
	private String descricao;
	
	private TipoDispositivoEndereco(String pDescricao) {
		this.descricao = pDescricao;
	}

	public String toString() {
		return this.descricao;
	}
}
