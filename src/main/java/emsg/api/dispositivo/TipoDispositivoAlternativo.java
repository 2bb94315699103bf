/*
 * Device type for the alternative address: it stores the given send code and reports address
 * errors with `ERROR_ENDERECO_ALTERNATIVO`.
 */
package emsg.api.dispositivo;

import emsg.api.RetornoConstantes;

public class TipoDispositivoAlternativo extends TipoDispositivo {


	void inserirCodigoTipoDispositivo(int pCodigoDispositivoEnvio) {
		
		setCodigoTipoDispositivo(pCodigoDispositivoEnvio);
	}
	
	void inserirErrorTipoDispositivo() {
		
		setErrorEndereco(RetornoConstantes.ERROR_ENDERECO_ALTERNATIVO);
	}	
}
