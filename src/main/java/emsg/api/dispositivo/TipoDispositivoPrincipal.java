package emsg.api.dispositivo;

public class TipoDispositivoPrincipal extends TipoDispositivo {


	public void inserirCodigoTipoDispositivo(int pCodigoDispositivoEnvio) {
		
		setCodigoTipoDispositivo(pCodigoDispositivoEnvio);
	}
	
	public void inserirErrorTipoDispositivo() {
		
		setErrorEndereco(26);
	}	
}
