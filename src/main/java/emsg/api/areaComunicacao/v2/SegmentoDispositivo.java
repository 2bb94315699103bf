/*
 * Holds the data of one device segment of a message and turns it into bytes by handing itself to
 * SerializacaoDispositivoEnvio. The device type is given once in the constructor and cannot be
 * changed afterwards, because its setter is private. Recipient addresses are collected one at a
 * time through adicionarDadosDestinatario.
 */
package emsg.api.areaComunicacao.v2;

import emsg.api.serializacao.SerializacaoMensagem;
import emsg.api.serializacao.v2.SerializacaoDispositivoEnvio;
import emsg.api.util.exception.BaseException;

import java.util.ArrayList;
import java.util.List;

/**
 * Classe de requisição referente ao segmento de dispositivo de uma mensagem
 */
public class SegmentoDispositivo {

	private String identificadorSegmento;

    private Integer tamanhoSegmento;

	private Integer versaoSegmento;
	
    /**
     * Left null by the constructor until setQuantidadeOcorrencias is called.
     */
    private Integer quantidadeOcorrencias;    

    private List dadosDestinatario = new ArrayList();
    
    private TipoDispositivoEndereco tipoDispositivo;
    
  	public SegmentoDispositivo(TipoDispositivoEndereco pTipoDispositivo) {
  		// New segments start with size 0 and version 1, and keep those values until the public
  		// setters are called.
  		this.setTamanhoSegmento(new Integer(0));
  		this.setVersaoSegmento(new Integer(1));
  		this.setTipoDispositivo(pTipoDispositivo);
	}


	public Integer getVersaoSegmento() {
		return versaoSegmento;
	}

	public void setVersaoSegmento(Integer pVersaoSegmento) {
		this.versaoSegmento = pVersaoSegmento;
	}

	public Integer getQuantidadeOcorrencias() {
		return quantidadeOcorrencias;
	}
	
	public void setQuantidadeOcorrencias(Integer pQuantidadeOcorrencias) {
		this.quantidadeOcorrencias = pQuantidadeOcorrencias;
	}

	public Integer getTamanhoSegmento() {
		return tamanhoSegmento;
	}

	public void setTamanhoSegmento(Integer pTamanhoSegmento) {
		this.tamanhoSegmento = pTamanhoSegmento;
	}

	public String getIdentificadorSegmento() {
		return identificadorSegmento;
	}

	public void setIdentificadorSegmento(String pIdentificadorSegmento) {
		this.identificadorSegmento = pIdentificadorSegmento;
	}
	

	/**
	 * Returns the internal list itself, so changes made by the caller alter this segment's
	 * recipients.
	 */
	public List getDadosDestinatario() {
		return dadosDestinatario;
	}


	public void adicionarDadosDestinatario(EnderecoEnvio enderecoEnvio) {
		this.dadosDestinatario.add(enderecoEnvio);
	}

	public TipoDispositivoEndereco getTipoDispositivo() {
		return tipoDispositivo;
	}

	private void setTipoDispositivo(TipoDispositivoEndereco pTipoDispositivo) {
		this.tipoDispositivo = pTipoDispositivo;
	}


	/**
     * Efetua a serialização dos valores de acordo com os atributos informados
     * 
     * @return Object - conteúdo do componente como um array de bytes
	 * @throws BaseException 
     */
    public Object serializar() throws BaseException {
		Object retorno = null;
		// A new SerializacaoDispositivoEnvio is built over this segment on every call, and its
		// result is returned unchanged.
		SerializacaoMensagem mensagem = new SerializacaoDispositivoEnvio(this);
		
		retorno = mensagem.serializar();

		return retorno;
    }	
}
