package emsg.api.dispositivo;

public class TipoDispositivoAlternativo extends TipoDispositivo {


	void inserirCodigoTipoDispositivo(int pCodigoDispositivoEnvio) {
		
		setCodigoTipoDispositivo(pCodigoDispositivoEnvio);
	}
	
	void inserirErrorTipoDispositivo() {
		
		setErrorEndereco(29);
	}	
}
