package emsg.api.anexo;

import emsg.api.util.exception.CampoInvalidoException;
import emsg.api.validacao.ValidacaoAnexoImpd;

/**
 * Represa as informacoes de anexo com impd
 */
public class AnexoImpdTO extends AnexoTO {

	public static final int TAMANHO_IDENTIFICADOR_IMPD_DOCUMENTO = 15;
	private long identificadorImpdDocumento;
	
	private ValidacaoAnexoImpd validacaoAnexo = new ValidacaoAnexoImpd();

    /**
     * Obtem o identificador do documento no IMPD
     * @return long identificador do documento no impd
     */
	public long getIdentificadorImpdDocumento() {
		return identificadorImpdDocumento;
	}

	/**
	 * Informa o identificador de documento do anexo
	 * @param identificadorImpdDocumento identificador do documento no IMPD
	 */
	public void setIdentificadorImpdDocumento(long identificadorImpdDocumento) {
		this.identificadorImpdDocumento = identificadorImpdDocumento;
	}

	/**
	 * Retorna nulo porque nao ha anexo a ser enviado
	 */
	@Override
	public byte[] serializarAnexo() {
		return null;
	}
	
	@Override
	public void validarCampos() throws CampoInvalidoException {
		super.validarCampos();
		validacaoAnexo.validarCampos(this);
	}

}
