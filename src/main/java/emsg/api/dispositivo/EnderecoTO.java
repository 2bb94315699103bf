/*
 * Base class for recipient addresses: it carries the device type and requires each subclass to
 * validate its own fields.
 */
package emsg.api.dispositivo;

import emsg.api.util.exception.CampoInvalidoException;

public abstract class EnderecoTO implements Cloneable {

	private TipoDispositivo tipoDispositivo;

	/**
	 * Copies through clone, which is permitted because the class implements Cloneable. With
	 * Object.clone, the copy shares the TipoDispositivo reference with the original.
	 */
	public EnderecoTO getCopy() {

		EnderecoTO cloneTO = null;

		try {

			cloneTO = (EnderecoTO) this.clone();

		} catch (CloneNotSupportedException cnse) {

		}

		return cloneTO;

	}

	public abstract void validarCampos() throws CampoInvalidoException;
	
	public TipoDispositivo getTipoDispositivo() {
		return tipoDispositivo;
	}

	public void setTipoDispositivo(TipoDispositivo pTipoDispositivo) {
		this.tipoDispositivo = pTipoDispositivo;
	}
}
