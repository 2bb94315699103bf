/*
 * Assembles an outgoing message as one byte array from its segments. Callers fill the header,
 * body, device, attachment and final-block fields through the setters, then call serializar, which
 * asks each part to serialize itself and appends the results in a fixed order. The header, body,
 * principal device and final block are required. The alternative device and both attachments are
 * written only when set. Each part's serializar result is cast to byte[], so a part that returns
 * anything else fails with ClassCastException.
 */
package emsg.api.areaComunicacao.v2;

import emsg.api.areaComunicacao.SegmentoComponenteVariavel;
import emsg.api.util.exception.BaseException;
import emsg.api.util.exception.SistemaException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class SegmentoComponenteVariavelImpl implements SegmentoComponenteVariavel {
	
    private HeaderEnvioMensagem header; 
    private CorpoEnvioMensagem corpoEnvioMensagem;
    private SegmentoDispositivo dispositivoEnvioPrincipal;
    private SegmentoDispositivo dispositivoEnvioAlternativo;
    private SegmentoAnexo anexoEnvioPrincipal;
	private SegmentoAnexo anexoEnvioAlternativo;
    private BlocoFinal blocoFinal;

	public SegmentoAnexo getAnexoEnvioAlternativo() {
		return anexoEnvioAlternativo;
	}
	
	public void setAnexoEnvioAlternativo(SegmentoAnexo pAnexoEnvioAlternativo) {
		this.anexoEnvioAlternativo = pAnexoEnvioAlternativo;
	}
	
	public SegmentoAnexo getAnexoEnvioPrincipal() {
		return anexoEnvioPrincipal;
	}
	
	public void setAnexoEnvioPrincipal(SegmentoAnexo pAnexoEnvioPrincipal) {
		this.anexoEnvioPrincipal = pAnexoEnvioPrincipal;
	}
	
	public CorpoEnvioMensagem getCorpoEnvioMensagem() {
		return corpoEnvioMensagem;
	}
	
	public void setCorpoEnvioMensagem(CorpoEnvioMensagem pCorpoEnvioMensagem) {
		this.corpoEnvioMensagem = pCorpoEnvioMensagem;
	}
	
	public SegmentoDispositivo getDispositivoEnvioAlternativo() {
		return dispositivoEnvioAlternativo;
	}
	
	public void setDispositivoEnvioAlternativo(SegmentoDispositivo pDispositivoEnvioAlternativo) {
		this.dispositivoEnvioAlternativo = pDispositivoEnvioAlternativo;
	}
	
	public SegmentoDispositivo getDispositivoEnvioPrincipal() {
		return dispositivoEnvioPrincipal;
	}
	
	public void setDispositivoEnvioPrincipal(SegmentoDispositivo pDispositivoEnvioPrincipal) {
		this.dispositivoEnvioPrincipal = pDispositivoEnvioPrincipal;
	}
	
	public HeaderEnvioMensagem getHeader() {
		return header;
	}
	
	public void setHeader(HeaderEnvioMensagem pHeader) {
		this.header = pHeader;
	}
	
	public BlocoFinal getBlocoFinal() {
		return blocoFinal;
	}
	
	public void setBlocoFinal(BlocoFinal pBlocoFinal) {
		this.blocoFinal = pBlocoFinal;
	}

	/**
	* Efetua a serialização dos valores de acordo com os atributos informados,
	* na ordem: header, corpo, dispositivos, anexos e bloco final
	* 
	* @return byte[] - conteúdo do componente como um array de bytes
	*/
	public Object serializar () throws BaseException {
        byte[] retorno = null;
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		
		try {
            // The order of these writes is the byte layout of the result; a required part left
            // null throws NullPointerException here, before anything is returned.
            outputStream.write((byte[])header.serializar());
            outputStream.write((byte[])corpoEnvioMensagem.serializar());
            outputStream.write((byte[])dispositivoEnvioPrincipal.serializar());
			
			// Optional parts are skipped entirely when null, so with only the principal device and
			// no attachments the output is header, body, principal device, final block.
			if (dispositivoEnvioAlternativo != null){
				outputStream.write((byte[])dispositivoEnvioAlternativo.serializar());
			}
			if (anexoEnvioPrincipal != null){
				outputStream.write((byte[])anexoEnvioPrincipal.serializar());
			}
			if (anexoEnvioAlternativo != null){
				outputStream.write((byte[])anexoEnvioAlternativo.serializar());
			}
			
			// The final block is always appended last and, like the header, must be set.
			outputStream.write((byte[]) blocoFinal.serializar());

			outputStream.flush();
			
			retorno = outputStream.toByteArray();
			
		} catch (IOException e) {
			// I/O failures are rethrown as SistemaException, keeping the original exception as the
			// cause.
			throw SistemaException.getInstance(e.getMessage(), e);
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					throw SistemaException.getInstance(e.getMessage(), e);
				}
			}
		}
		
		return retorno;
	}
}
