/*
 * Time field type: it gives TipoDateAbstract the compact pattern HHmmss and the full pattern
 * HH:mm:ss, which is 8 characters long.
 */
package emsg.api.tipos;

/**
 * Tipo Time
 */
public class TipoTime extends TipoDateAbstract {

	@Override
	protected String formatoDate() {
		return "HHmmss";
	}

	@Override
	protected String formatoDateCompleto() {
		return "HH:mm:ss";
	}

	@Override
	protected int tamanhoFormatoCompleto() {
		return 8;
	}
}
