package emsg.api.anexo;

import emsg.api.util.exception.CampoInvalidoException;
import emsg.api.validacao.ValidacaoAnexoInterno;

/**
 * Representara o TO das informacoes de anexo para anexos armazenados
 * internamente.
 */
public class AnexoInternoTO extends AnexoTO {

	/**
	 * Dados binarios (ou string) do documento
	 */
	private byte[] anexo;

	public byte[] getAnexo() {
		return anexo;
	}
	
	private ValidacaoAnexoInterno validacaoAnexo = new ValidacaoAnexoInterno();

	/**
	 * Informa o conteudo (binario ou texto) do anexo
	 */
	public void setAnexo(byte[] anexo) {
		this.anexo = anexo;
	}

	@Override
	public byte[] serializarAnexo() {
		return getAnexo();
	}
	
	@Override
	public void validarCampos() throws CampoInvalidoException {
		super.validarCampos();
		validacaoAnexo.validarCampos(this);
	}

}
