/*
 * Device type for the main address: it stores the given send code and reports address errors with
 * `ERROR_ENDERECO_PRINCIPAL`.
 */
package emsg.api.dispositivo;

import emsg.api.RetornoConstantes;

public class TipoDispositivoPrincipal extends TipoDispositivo {


	public void inserirCodigoTipoDispositivo(int pCodigoDispositivoEnvio) {
		
		setCodigoTipoDispositivo(pCodigoDispositivoEnvio);
	}
	
	public void inserirErrorTipoDispositivo() {
		
		setErrorEndereco(RetornoConstantes.ERROR_ENDERECO_PRINCIPAL);
	}	
}
