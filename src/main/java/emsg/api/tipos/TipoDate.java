package emsg.api.tipos;

/**
 * Tipo Date com formato "ddMMyyyy" ou, para tamanho de campo 10, "dd/MM/yyyy"
 */
public class TipoDate extends TipoDateAbstract {

	@Override
	protected String formatoDate() {
		return "ddMMyyyy";
	}

	@Override
	protected String formatoDateCompleto() {
		return "dd/MM/yyyy";
	}

	@Override
	protected int tamanhoFormatoCompleto() {
		return 10;
	}

}
