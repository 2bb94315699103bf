package emsg.api.anexo;

import emsg.api.util.exception.CampoInvalidoException;
import emsg.api.validacao.ValidacaoAnexo;

/**
 * Representa o TO para as informacoes comuns dos anexos
 */
public abstract class AnexoTO {

	public static final int TAMANHO_IDENTIFICADOR_NOME_DOCUMENTO = 50;
	
	/**
	 * Nome do documento
	 */
	private String nomeDocumento;
	
	private ValidacaoAnexo validacaoAnexo = new ValidacaoAnexo();

	/**
	 * Retorna o nome do anexo no produto de origem
	 * @return nome do documento
	 */
	public String getNomeDocumento() {
		return nomeDocumento;
	}

	/**
	 * Informa o nome do documento
	 */
	public void setNomeDocumento(String nomeDocumento) {
		this.nomeDocumento = nomeDocumento;
	}

	/**
	 * Obter os dados para serem enviados pela mensagem
	 */
	public abstract byte[] serializarAnexo();
	
	public void validarCampos() throws CampoInvalidoException {
		validacaoAnexo.validarCampos(this);
	}

}
