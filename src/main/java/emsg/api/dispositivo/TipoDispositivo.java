/*
 * Base class for device types, holding an int type code and an int address error value.
 */
package emsg.api.dispositivo;

public abstract class TipoDispositivo {

	private int codigoTipoDispositivo;
	private int errorEndereco;

	public int getCodigoTipoDispositivo() {
		return codigoTipoDispositivo;
	}

	protected void setCodigoTipoDispositivo(int pCodigoTipoDispositivo) {
		this.codigoTipoDispositivo = pCodigoTipoDispositivo;
	}

	public int getErrorEndereco() {
		return errorEndereco;
	}

	public void setErrorEndereco(int pErrorEndereco) {
		this.errorEndereco = pErrorEndereco;
	}

	/**
	 * These abstract methods are package-private, so only subclasses in emsg.api.dispositivo can
	 * implement them. The message classes call them to write the code and then the error value.
	 */
	abstract void inserirCodigoTipoDispositivo(int pCodigoDispositivoEnvio);

	abstract void inserirErrorTipoDispositivo();
	
}
