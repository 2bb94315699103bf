/*
 * Header segment of an outgoing message. It holds the system date and time, a send protocol and a
 * Unicode-support flag, and serializar passes it to SerializacaoHeaderMensagem to build the
 * output.
 */
package emsg.api.areaComunicacao.v2;

import emsg.api.serializacao.SerializacaoMensagem;
import emsg.api.serializacao.v2.SerializacaoHeaderMensagem;
import emsg.api.util.exception.BaseException;

import java.util.Date;

public class HeaderEnvioMensagem {
    
    private Date dataSistema;
    
    private Date horaSistema;
    
    private String protocoloEnvio;
    
    private String mensagemSuportaUnicode;
    
    public HeaderEnvioMensagem() {       
        // The flag defaults to "S"; the date, time and protocol stay null until their setters are
        // called.
        setMensagemSuportaUnicode("S");
    }
    
    public Date getDataSistema() {
        return this.dataSistema;
    }
    
    public void setDataSistema(Date pDataSistema){
        this.dataSistema = pDataSistema;
    }
    
    public Date getHoraSistema(){
        return this.horaSistema;
    }
    
    public void setHoraSistema(Date pHoraSistema){
        this.horaSistema = pHoraSistema;
    }
    
    public String getProtocoloEnvio(){
        return this.protocoloEnvio;        
    }
    
    public void setProtocoloEnvio(String pProtocoloEnvio){
        this.protocoloEnvio = pProtocoloEnvio;
    }
    
    public String getMensagemSuportaUnicode() {
        return mensagemSuportaUnicode;
    }
    
    public void setMensagemSuportaUnicode(String pMensagemSuportaUnicode) {
        this.mensagemSuportaUnicode = pMensagemSuportaUnicode;
    }
    
    /**
     * A new serializer is built per call, so the result reflects the header's fields at that
     * moment; a BaseException propagates.
     */
    public Object serializar() throws BaseException{
        Object retorno = null;
        SerializacaoMensagem mensagem = new SerializacaoHeaderMensagem(this);
        retorno = mensagem.serializar();
        return retorno;
    }
}
